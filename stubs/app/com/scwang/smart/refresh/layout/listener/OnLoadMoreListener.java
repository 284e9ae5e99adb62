/*
 * Stand-in (see SmartRefreshLayout): a listener of the SmartRefreshLayout library, called on a
 * pull up at the end of the list.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshlayout);
}
