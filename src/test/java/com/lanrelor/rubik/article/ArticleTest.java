/*
 * Robolectric tests of the article and picture screens. The first test taps the article list's
 * first row, builds the detail screen from the Intent that the tap recorded, checks its title,
 * date, source, body and photo, then recreates the screen and checks the title again. The second
 * test starts ImagesActivity with two local drawables and position 1, then checks the header title
 * and the loaded picture.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity;
import com.lanrelor.zhejiangfubao.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.HospitalRule;
import zj.health.patient.activitys.ImagesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    @Rule
    public HospitalRule hospital = new HospitalRule();

    private static String text(ArticleDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void theListOpensAnArticleThatSurvivesRecreation() {
        ArticleTabCategroryActivity articles = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
        ListView list = articles.listView;
        // The row count is checked only once the list has an adapter, since before that it has no
        // rows to count or click.
        HospitalRule.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getCount());
        list.performItemClick(null, 0, 0);
        // Under Robolectric the tap only records the Intent, so the test takes that Intent and
        // builds the detail screen from it.
        Intent open = org.robolectric.Shadows.shadowOf(articles).getNextStartedActivity();

        ActivityController<ArticleDetailActivity> controller = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup();
        ArticleDetailActivity detail = controller.get();
        assertEquals("冬季如何预防流感", text(detail, R.id.article_detail_title));
        assertEquals("2026-12-01", text(detail, R.id.article_detail_date));
        assertEquals(detail.getString(R.string.article_source), text(detail, R.id.article_detail_from));
        // Unlike the header fields, the body is compared only after it has text, and it is trimmed
        // first.
        HospitalRule.await(() -> text(detail, R.id.article_body).length() > 0);
        assertEquals("勤洗手、接种疫苗是预防流感的有效方法。", text(detail, R.id.article_body).trim());
        assertNotNull(((ImageView) detail.findViewById(R.id.article_photo)).getDrawable());

        // Recreation goes through save and restore, and the title must be the same afterwards.
        controller.recreate();
        assertEquals("冬季如何预防流感", text(controller.get(), R.id.article_detail_title));
    }

    @Test
    public void imagesShowsThePictureAtThePositionUnderTheTitle() {
        // The addresses point at the app's own drawables, so the images come from resources.
        String pictures = "android.resource://com.lanrelor.zhejiangfubao/";
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, new Intent()
                .putExtra("title", "院区图片")
                .putExtra("position", 1)
                .putExtra("urls", new String[]{pictures + R.drawable.bg_header_1, pictures + R.drawable.bg_header_2})).setup().get();
        assertEquals("院区图片", ((TextView) images.findViewById(R.id.header_title)).getText().toString());
        ImageView image = images.findViewById(R.id.image);
        // Position 1 must pick the second address. The first pixel of the loaded bitmap is
        // compared with the expected value, and pixel gives 0 for any drawable that is not a
        // bitmap.
        HospitalRule.await(() -> pixel(image.getDrawable()) == 0xFF2196F3);
    }

    private static int pixel(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) : 0;
    }
}
