/*
 * Keeps ArticleDetailActivity's article model across re-creation by parcelling it under a key
 * prefixed with this class's name.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

// Saves and restores the state of ArticleDetailActivity
final class ArticleDetailActivity$$Icicle {
  private ArticleDetailActivity$$Icicle() {}

  private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity$$Icicle.";

  public static void saveInstanceState(ArticleDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "list_item", target.listItem);
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle state) {
    // Nothing saved: listItem keeps its current value.
    if (state == null) {
      return;
    }
    // Reading it back goes through ListItemActicleModel.CREATOR.
    target.listItem = state.getParcelable(BASE_KEY + "list_item");
  }
}
