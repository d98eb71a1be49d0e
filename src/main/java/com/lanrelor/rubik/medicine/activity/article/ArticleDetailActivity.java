/*
 * Shows one article in two steps: the title and date come at once from the list item passed in the
 * intent, or restored from saved state, and an ArticleDetailTask then fetches the full detail by
 * that item's id. The base class delivers the result to onLoadFinish, which hands it to showDetail
 * to fill in the photo and body. The base class also gets the ids of the loading view and the
 * empty view from this class.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.rubik.medicine.task.ArticleDetailTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ArticleDetailActivity extends BaseLoadViewActivity {
    ListItemActicleModel listItem;

    NetworkedCacheableImageView photoView;
    TextView titleView, dateView, sourceView, bodyView;

    @Override
    public final void onLoadFinish(Object resultObject) {
        // The task's result must be an ArticleDetailModel; any other type throws
        // ClassCastException here.
        showDetail((ArticleDetailModel) resultObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_medicine_detail);
        ButterKnife.inject(this);
        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        sourceView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        if (savedInstanceState == null) {
            // The caller must put a parcelable under "list_item", because the lines below use
            // listItem without a null check.
            listItem = getIntent().getParcelableExtra("list_item");
        } else {
            // restore the saved fields
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R.string.article_source);
        new HeaderView(this).setTitle(R.string.medicine_detail_title_1);
        // The detail request starts only after the header and the list fields are shown, and it
        // uses the id of the same list item.
        new ArticleDetailTask(this, this).setArticleId(listItem.id)
                .reload();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This writes the fields that Bundles.restoreInstanceState reads back in onCreate, so
        // listItem survives the activity being recreated.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.article_loading;
    }

    @Override
    protected final int getEmptyViewId() {
        // The article's scroll container serves as the base class's empty view.
        return R.id.article_detail_scroll;
    }

    public final void showDetail(ArticleDetailModel detail) {
        photoView.loadImage(detail.photo,
                new PicassoBitmapOptions(photoView).setPlaceholder(R.drawable.res_bg_article_default_big));
        // The content is parsed as HTML, so its markup becomes styled text and is not shown as raw
        // tags.
        bodyView.setText(Html.fromHtml(detail.content));
    }

}
