/*
 * Opens one picture: onCreate takes a title, an array of picture addresses and an index from the
 * starting Intent, shows the title in a header with a back button, and loads the address at that
 * index into the image view, with a default article picture as its placeholder.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.lanrelor.zhejiangfubao.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Shows the picture of "urls" at "position" under "title".
 */
public class ImagesActivity extends BaseActivity {
    String title;
    int position;
    String[] urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_images);
        if (savedInstanceState == null) {
            title = getIntent().getStringExtra("title");
            // A missing position falls back to 0, and urls[position] is read without a bounds
            // check, so urls must hold an entry at that index.
            position = getIntent().getIntExtra("position", 0);
            urls = getIntent().getStringArrayExtra("urls");
        }
        new HeaderView(this).enableBack().setTitle(title);
        NetworkedCacheableImageView image = ButterKnife.findById(this, R.id.image);
        image.loadImage(urls[position], new PicassoBitmapOptions(image).setPlaceholder(R.drawable.res_bg_article_default_big));
    }
}
