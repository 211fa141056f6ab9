/* Stand-in for FlycoTabLayout (com.flyco.tablayout): served only for AndroidX, which these support-library classes can't use; only the members this app calls. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Bottom tab bar: one cell per entry (icon over title, plus a badge), tap selects. Given fragments
 * and a container, it adds them all to the container and shows only the selected one.
 */
public class CommonTabLayout extends FrameLayout {
    private final LinearLayout tabsContainer;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private OnTabSelectListener listener;
    private int currentTab;
    private final android.util.SparseArray<float[]> msgMargins = new android.util.SparseArray<>();
    private int textSelectColor, textUnselectColor = 0xFF999999;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue tv = new TypedValue();
        // None of the library's tl_ attributes in attrs are read. Text colors are the theme's
        // colorAccent (or a fixed pink) and a fixed grey, and no tab indicator is drawn.
        // FlycoTabLayout defaults to white and translucent white text.
        textSelectColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true) ? tv.data : 0xFFFF4081;
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the tabs and the fragments they switch inside containerViewId of the activity. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment f : fragments) {
            ft.add(containerViewId, f).hide(f);
        }
        ft.commit();
        setTabData(tabEntitys);
    }

    /**
     * Private here. In FlycoTabLayout this one-argument form is public, for tabs without
     * fragments.
     */
    private void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities = new ArrayList<>(tabEntitys);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            tabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= tabEntities.size()) currentTab = 0;
        updateTabs();
    }

    private View createTab(final int position) {
        Context c = getContext();
        FrameLayout cell = new FrameLayout(c);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(c);
        box.addView(icon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(c);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setText(tabEntities.get(position).getTabTitle());
        box.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cell.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView badge = new TextView(c);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        int p = dp(4);
        badge.setPadding(p, 0, p, 0);
        badge.setMinWidth(dp(16));
        badge.setMinHeight(dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF2B2B);
        bg.setCornerRadius(dp(8));
        badge.setBackground(bg);
        badge.setVisibility(GONE);
        cell.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        return cell;
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean sel = i == currentTab;
            LinearLayout box = (LinearLayout) ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            CustomTabEntity e = tabEntities.get(i);
            ((ImageView) box.getChildAt(0)).setImageResource(sel ? e.getTabSelectedIcon() : e.getTabUnselectedIcon());
            ((TextView) box.getChildAt(1)).setTextColor(sel ? textSelectColor : textUnselectColor);
            tabsContainer.getChildAt(i).setSelected(sel);
        }
        if (fragmentManager != null && currentTab < fragments.size()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentTab) ft.show(fragments.get(i));
                else ft.hide(fragments.get(i));
            }
            ft.commit();
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private TextView badge(int position) {
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    /** Shows the badge of a tab with a count ("99+" above 99). */
    public void showMsg(int position, int num) {
        // A position past the last tab makes this do nothing. FlycoTabLayout uses the last tab
        // instead.
        if (position >= getTabCount()) return;
        TextView badge = badge(position);
        // A num of 0 or below shows that number here, where FlycoTabLayout shows a small dot with
        // no text. Any num above 99, such as 150, gives 99+ in both.
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= getTabCount()) return;
        badge(position).setVisibility(GONE);
    }

    /** Moves the badge from the icon's top-right corner: right by leftPadding dp, up by bottomPadding dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= getTabCount()) return;
        msgMargins.put(position, new float[]{leftPadding, bottomPadding});
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout box = (LinearLayout) ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            View icon = box.getChildAt(0);
            TextView badge = badge(i);
            float[] m = msgMargins.get(i, new float[2]);
            badge.setTranslationX(icon.getWidth() / 2f + dp(m[0]));
            badge.setTranslationY(box.getTop() + icon.getTop() - badge.getHeight() / 2f - dp(m[1]));
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
