/*
 * Binds four views from ChapterMenuListActivity's layout, found in source by id, into its fields
 * tv_title, tv_back, ivBmOrder and lvBmList, and clears them again in unbind.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;

public class ChapterMenuListActivity_ViewBinding implements Unbinder {
  public ChapterMenuListActivity target;

  public ChapterMenuListActivity_ViewBinding(ChapterMenuListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ivBmOrder = Utils.findRequiredViewAsType(source, R.id.iv_bm_order, "field 'ivBmOrder'", ImageView.class);
    target.lvBmList = Utils.findRequiredViewAsType(source, R.id.lv_bm_list, "field 'lvBmList'", ListView.class);
  }

  @Override
  public void unbind() {
    ChapterMenuListActivity target = this.target;
    // target is set to null before the fields, so a repeat call finds null here and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_back = null;
    target.ivBmOrder = null;
    target.lvBmList = null;
  }
}
