/*
 * Shows two fragments in one container and switches between them with two tappable labels: a
 * publish label and a reply label. initView must run before initData, because it sets the fragment
 * manager that every switch uses. initData and the label clicks each call setView to restyle the
 * labels and then setFragmentView to swap the visible fragment. Each fragment is created the first
 * time it is chosen and kept in a field, so switching back shows the existing instance instead of
 * building a new one.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment.MyPublishFragment;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment.MyRecieveFragment;

/**
 * 我发布的
 */
public class MyPublishActivity extends BaseActivity {


    @BindView(R.id.iv_activity_my_publish_back)
    ImageView ivActivityMyPublishBack;
    @BindView(R.id.tv_activity_my_publish_publish)
    TextView tvPublish;
    @BindView(R.id.tv_activity_my_publish_replay)
    TextView tvReplay;
    @BindView(R.id.fl_activity_my_publish_container)
    FrameLayout flContainer;
    /**
     * Set in initView; setFragmentView depends on it being non-null.
     */
    private FragmentManager manager;
    /**
     * Null until the publish tab is first chosen; setFragmentView's null check uses this to decide
     * between add and show.
     */
    private Fragment fragmentOne;
    /**
     * Null until the reply tab is first chosen, and used the same way as fragmentOne.
     */
    private Fragment fragmentTwo;

    /**
     * Selector for setFragmentView: EXPRESS_CODE picks MyPublishFragment and SINCE_CODE picks
     * MyRecieveFragment.
     */
    private final int EXPRESS_CODE = 0x01;
    private final int SINCE_CODE = 0x02;


    @Override
    public int getContentViewId() {
        return R.layout.activity_home_user_my_publish;
    }

    @Override
    protected void initView() {
        manager = getSupportFragmentManager();

    }

    @Override
    protected void initData() {
        // The publish label is styled as active so it matches the fragment shown on the next line.
        setView(tvPublish, tvReplay);
        setFragmentView(EXPRESS_CODE);

    }

    @Override
    protected void oNext(String result, String method) {

    }

    @Override
    protected void oError() {

    }

    /**
     * Hides whatever is showing, then adds or shows the chosen fragment, and commits it all as one
     * transaction. Example: first tap on reply hides fragmentOne, finds fragmentTwo null, creates
     * and adds it; tapping publish then hides both and shows fragmentOne again. Any index other
     * than the two codes only hides, leaving the container empty.
     */
    private void setFragmentView(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        hideFrag(transaction);
        switch (index) {
            case EXPRESS_CODE:

                if (fragmentOne == null) {
                    fragmentOne = new MyPublishFragment();
                    transaction.add(R.id.fl_activity_my_publish_container, fragmentOne);
                } else {
                    transaction.show(fragmentOne);
                }
                break;
            case SINCE_CODE:
                if (fragmentTwo == null) {
                    fragmentTwo = new MyRecieveFragment();
                    transaction.add(R.id.fl_activity_my_publish_container, fragmentTwo);
                } else {
                    transaction.show(fragmentTwo);
                }
                break;

        }
        transaction.commit();

    }

    private void hideFrag(FragmentTransaction transaction) {
        // fragmentOne is hidden only once it is added; fragmentTwo is hidden whenever it is
        // non-null.
        if (fragmentOne != null) if (fragmentOne.isAdded()) {
            transaction.hide(fragmentOne);
        }
        if (fragmentTwo != null) transaction.hide(fragmentTwo);

    }

    /**
     * Back closes the screen; each label restyles the pair with itself active and switches to its
     * fragment.
     */
    @OnClick({R.id.iv_activity_my_publish_back, R.id.tv_activity_my_publish_publish, R.id.tv_activity_my_publish_replay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_my_publish_back:
                finish();
                break;
            case R.id.tv_activity_my_publish_publish:
                setView(tvPublish, tvReplay);
                setFragmentView(EXPRESS_CODE);

                break;
            case R.id.tv_activity_my_publish_replay:
                setView(tvReplay, tvPublish);
                setFragmentView(SINCE_CODE);

                break;
        }
    }


    /**
     * Styles one as active (18sp, app_color_0, bottom drawable as an underline) and two as
     * inactive (16sp, app_color_066, no drawable). setBounds is required because
     * setCompoundDrawables draws using the drawable's own bounds.
     */
    private void setView(TextView one, TextView two) {
        Drawable drawable = getResources().getDrawable(R.drawable.solid_color0_corner_radius_1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        one.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        one.setTextColor(getResources().getColor(R.color.app_color_0));
        one.setCompoundDrawables(null, null, null, drawable);
        two.setCompoundDrawables(null, null, null, null);
        two.setTextColor(getResources().getColor(R.color.app_color_066));
        two.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
