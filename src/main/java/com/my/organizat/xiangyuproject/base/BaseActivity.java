/*
 * Base screen whose onCreate fixes the order every subclass relies on: the layout from
 * getContentViewId() is set, view fields are bound, the screen joins the EventBus, the shared
 * context, cached user info and an Api that reports back to this screen are set up, and only then
 * do initView() and initData() run. Network replies arrive through the HttpOnNextListener
 * callbacks and are forwarded to oNext or oError, with the error itself dropped. A lazily built
 * progress dialog and the title-bar helpers serve the subclasses, and onDestroy leaves the bus and
 * dismisses the dialog.
 */
package com.my.organizat.xiangyuproject.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.Api;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.zenbeno.network.exception.ApiException;
import com.zenbeno.network.listener.HttpOnNextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import view.RxKeyboardTool;

/**
 * Base of the app's screens: lays out getContentViewId(), binds its views, registers on the event
 * bus, gives the screen its request object, then runs initView() and initData(). Replies reach
 * oNext, failures oError. The title bar (head_*) is set through setLeftBtnClick/setRightBtnClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpOnNextListener {
    /**
     * The screen itself, typed as AppCompatActivity; it is null until onCreate sets it.
     */
    protected AppCompatActivity mContext;
    protected AppContext appContext;
    /**
     * Taken from AppContext once in onCreate and not refreshed by this class afterwards.
     */
    public UserInfo userInfo;
    /**
     * Built in onCreate with this screen as both listener and context, so replies come back
     * through onNext and onError.
     */
    protected Api api;
    /**
     * Created on the first showProgress call and reused after that.
     */
    private ProgressDialog progressDialog;

    /** Hides the soft keyboard when the touched view is not a text field. */
    @SuppressLint("ClickableViewAccessibility")
    protected View.OnTouchListener onTouchListener = (v, event) -> {
        RxKeyboardTool.hideSoftInput(this);
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    };

    public abstract int getContentViewId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Receives each successful reply with the method name the request was sent under, so one
     * screen can tell its calls apart.
     */
    protected abstract void oNext(String result, String method);

    /**
     * Called on any failure; neither the ApiException nor the method name is passed on, so a
     * subclass cannot tell which call failed.
     */
    protected abstract void oError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        // EventBus refuses to register a class with no @Subscribe method; onEventMainThread below
        // supplies one.
        EventBus.getDefault().register(this);
        mContext = this;
        appContext = AppContext.getInstance();
        userInfo = appContext.getUserInfo();
        api = new Api(this, this);
        // initView and initData run last, so they may use api, userInfo and the bound views.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate; without it the bus would keep holding this finished
        // screen.
        EventBus.getDefault().unregister(this);
        // Dismissed before super.onDestroy so no dialog stays attached to the departing window.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onNext(String result, String method) {
        oNext(result, method);
    }

    @Override
    public void onError(ApiException e, String method) {
        oError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitEvent exitEvent) {
    }

    /**
     * Creates the non-cancelable dialog only once; showing is skipped while the screen is
     * finishing or the dialog is already up, so repeated calls do not stack dialogs.
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Title bar: the back button (finishes the screen) when showBack, and the title text. */
    protected void setLeftBtnClick(boolean showBack, String title) {
        View back = findViewById(R.id.head_left_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            // The listener is attached even when the button is hidden.
            back.setOnClickListener(v -> finish());
        }
        View center = findViewById(R.id.head_center_title);
        // The instanceof check also skips a layout that has no head_center_title.
        if (center instanceof TextView) {
            ((TextView) center).setText(title);
        }
    }

    /** Title bar: the right button, as an icon when iconRes is set, else as text in colorRes. */
    protected void setRightBtnClick(int iconRes, String text, int colorRes, View.OnClickListener listener) {
        // An iconRes of 0 selects the text button, and colorRes must then name a color resource.
        if (iconRes != 0) {
            ImageView icon = (ImageView) findViewById(R.id.head_right_iv_one);
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
            icon.setOnClickListener(listener);
        } else {
            TextView right = (TextView) findViewById(R.id.head_right_title);
            right.setText(text);
            right.setTextColor(ContextCompat.getColor(this, colorRes));
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener);
        }
    }

    protected int getStatusBarHeight() {
        // Looks the platform dimension up by name; an id of 0 means it was not found, and the
        // method then returns 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
