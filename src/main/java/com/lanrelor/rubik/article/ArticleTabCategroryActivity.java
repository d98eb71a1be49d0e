/*
 * Asks the server for the article list through RequestPagerBuilder and shows the parsed items in a
 * ListView once onLoadFinish receives them. Tapping a row hands that row's article model to
 * ArticleDetailActivity. The click listener is set before any data arrives, but it fires only
 * after an adapter is in place.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.zhejiangfubao.R;

import java.util.List;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.adapter.ListItemTextAdapter;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * The articles that the server lists (A001001); a tap opens the article.
 */
public class ArticleTabCategroryActivity extends BaseLoadingActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        new HeaderView(this).enableBack().setTitle(R.string.article_title);
        listView = ButterKnife.findById(this, R.id.lv);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ArticleTabCategroryActivity.this, ArticleDetailActivity.class);
                // The model is Parcelable, so it travels whole in the intent under the list_item
                // key.
                intent.putExtra("list_item", (ListItemActicleModel) parent.getItemAtPosition(position));
                startActivity(intent);
            }
        });
        // Each entry of the response's list array is built as a ListItemActicleModel, the type the
        // click listener casts back to.
        new RequestPagerBuilder(this)
                .setApiName("A001001")
                .setList("list", ListItemActicleModel.class)
                .send();
    }

    @Override
    public final void onLoadFinish(Object result) {
        listView.setAdapter(new ListItemTextAdapter(this, (List) result));
    }
}
