/*
 * Immutable holder of one tab's title and two icon resource ids, handed to the tab layout through
 * the CustomTabEntity getters.
 */
package com.my.organizat.xiangyuproject.base;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One bottom tab: its title, its icon and its icon while selected.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    /**
     * Drawable resource id shown while the tab is not selected; selectedIcon is shown while it is.
     */
    private final int unselectedIcon;
    private final int selectedIcon;

    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
