/*
 * Stand-in (see SmartRefreshLayout): the refresh layout interface of the SmartRefreshLayout
 * library, with only the member the app calls.
 */
package com.scwang.smart.refresh.layout.api;

/**
 * The library's finishRefresh returns RefreshLayout; here it returns void.
 */
public interface RefreshLayout {
    // Ends the running refresh after the given milliseconds.
    void finishRefresh(int delayed);
}
