/* Stand-in for FlycoTabLayout (com.flyco.tablayout): served only for AndroidX, which these support-library classes can't use; only the members this app calls. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tap on a tab that was not selected. */
    void onTabSelect(int position);

    /** A tap on the tab that is already selected. */
    void onTabReselect(int position);
}
