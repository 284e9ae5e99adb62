/*
 * Stand-in: the refresh layout interface of the SmartRefreshLayout library, with only the member
 * the app calls. The served builds of that library need the old support library, not androidx.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    // Ends the running refresh after the given milliseconds.
    void finishRefresh(int delayed);
}
