/* Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl): not served; only the members this app calls. */
package me.dkzwm.widget.srl;

/** Hears when a refresh (isRefresh true) or a load-more (false) starts. */
public class RefreshingListenerAdapter {
    public void onRefreshBegin(boolean isRefresh) {
    }
}
