/*
 * Fills the seven view fields of ClassificationListActivity, including its two TabLayouts and the
 * no-data image, by looking up each id in source. unbind sets every one of those fields and target
 * to null.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassificationListActivity_ViewBinding implements Unbinder {
  public ClassificationListActivity target;

  public ClassificationListActivity_ViewBinding(ClassificationListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not the
    // requested class, and the quoted field name goes into that message. Each lookup is
    // independent, so the order of these assignments does not matter.
    target.rfh_layout = Utils.findRequiredViewAsType(source, R.id.rfh_layout, "field 'rfh_layout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.number_tablayout = Utils.findRequiredViewAsType(source, R.id.number_tablayout, "field 'number_tablayout'", TabLayout.class);
    target.type_tablayout = Utils.findRequiredViewAsType(source, R.id.type_tablayout, "field 'type_tablayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassificationListActivity target = this.target;
    // target is cleared before the fields, so any second unbind throws here rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rfh_layout = null;
    target.tv_title = null;
    target.tv_back = null;
    target.number_tablayout = null;
    target.type_tablayout = null;
    target.recyclerView = null;
    target.iv_nodata = null;
  }
}
