/* Stand-in for FlycoTabLayout (com.flyco.tablayout): served only for AndroidX, which these support-library classes can't use; only the members this app calls. */
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its selected/unselected icons. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
