/*
 * Stand-in: a listener of the SmartRefreshLayout library (not served by this project's registry).
 * The app hands it to SmartRefreshLayout.E, which calls it on a pull up at the end of the list.
 */
package unnamed;

public interface OnLoadMoreListener {
    void e(RefreshLayout refreshlayout);
}
