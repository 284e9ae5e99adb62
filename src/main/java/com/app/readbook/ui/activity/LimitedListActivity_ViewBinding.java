/*
 * Finds in source, by id, the four views that LimitedListActivity uses and stores them in its
 * public fields. unbind sets those fields and target to null.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LimitedListActivity_ViewBinding implements Unbinder {
  public LimitedListActivity target;

  public LimitedListActivity_ViewBinding(LimitedListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view has another class, so a layout
    // without these four ids cannot be bound.
    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitedListActivity target = this.target;
    // A repeat unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rfh_layout = null;
    target.recyclerView = null;
    target.iv_nodata = null;
    target.tv_back = null;
  }
}
