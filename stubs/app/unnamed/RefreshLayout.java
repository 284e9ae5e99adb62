/*
 * Stand-in: the refresh layout interface of the SmartRefreshLayout library (not served by this
 * project's registry), with only the member the app calls.
 */
package unnamed;

public interface RefreshLayout {
    // Ends the running refresh after the given milliseconds.
    void a(int delayed);
}
