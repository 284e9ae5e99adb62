/*
 * Connects BookListActivity to its layout. The constructor finds four views in source by id and
 * stores them in the activity's public fields. unbind clears those fields and target, so the
 * activity's views are no longer held here.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookListActivity_ViewBinding implements Unbinder {
  public BookListActivity target;

  public BookListActivity_ViewBinding(BookListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name goes into that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    target.srlCgalList = Utils.findRequiredViewAsType(source, R.id.srl_cgal_list, "field 'srlCgalList'", SmartRefreshLayout.class);
    target.rvCgalList = Utils.findRequiredViewAsType(source, R.id.rv_cgal_list, "field 'rvCgalList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookListActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.srlCgalList = null;
    target.rvCgalList = null;
  }
}
