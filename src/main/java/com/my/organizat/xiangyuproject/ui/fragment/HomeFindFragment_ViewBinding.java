/*
 * Binds HomeFindFragment's header image, centre title and pull-to-refresh list from its layout,
 * and forwards debounced taps on the header image to onViewClicked. unbind nulls the three fields,
 * removes the image's click listener through the saved headImgView, and throws if called a second
 * time.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;

public class HomeFindFragment_ViewBinding implements Unbinder {
    private HomeFindFragment target;

    /**
     * Kept solely so unbind can detach the listener after mHeadImg is nulled.
     */
    private View headImgView;

    @UiThread
    public HomeFindFragment_ViewBinding(final HomeFindFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.head_img, "field 'mHeadImg' and method 'onViewClicked'");
        target.mHeadImg = Utils.castView(view, R.id.head_img, "field 'mHeadImg'", ImageView.class);
        headImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no arguments, so the clicked view p0 is not passed on.
                target.onViewClicked();
            }
        });
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.head_center_title, "field 'mCenterTitle'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.main_find_p_list_view, "field 'mListView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFindFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadImg = null;
        target.mCenterTitle = null;
        target.mListView = null;

        // Detaching the listener drops the view's reference to the fragment captured by the
        // anonymous listener.
        headImgView.setOnClickListener(null);
        headImgView = null;
    }
}
