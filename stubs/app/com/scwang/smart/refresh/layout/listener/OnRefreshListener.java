/*
 * Stand-in (see SmartRefreshLayout): a listener of the SmartRefreshLayout library, called on a
 * pull down at the top of the list.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
