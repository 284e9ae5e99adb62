/*
 * Stand-in: a listener of the SmartRefreshLayout library (not served by this project's registry).
 * The app hands it to SmartRefreshLayout.D, which calls it on a pull down at the top of the list.
 */
package unnamed;

public interface OnRefreshListener {
    void a(RefreshLayout refreshlayout);
}
