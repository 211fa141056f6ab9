/*
 * Splash ad screen. It reads a ModelAdvertising from the "model" intent extra. If the ad exists
 * and is open, it shows a countdown and an image scaled to the screen width; otherwise it moves on
 * at once through showView. showView runs when the countdown ends or the timing area is tapped. If
 * the cached user has info data and a token, it requests the user index, and oNext routes to
 * MainActivity, LoinUserDataActivity or LoginActivity. Otherwise it goes straight to
 * LoginActivity. Tapping the image for ad type 3 or 2 cancels the timer and opens a browser or
 * WebViewActivity.
 */
package com.my.organizat.xiangyuproject.ui.activity.welcome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hyphenate.chat.EMClient;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.ModelAdvertising;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.login.LoginActivity;
import com.my.organizat.xiangyuproject.ui.activity.login.LoinUserDataActivity;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;

import timber.log.Timber;

import view.RxDataTool;

/**
 * des:广告页
 */
public class AdvertisingActivity extends BaseActivity {

    @BindView(R.id.layout_timing)
    LinearLayout layoutTiming;
    @BindView(R.id.time)
    TextView tv_time;
    @BindView(R.id.advertising_img)
    ImageView advertising;
    @BindView(R.id.layout_bottom)
    LinearLayout view_bottom;
    /**
     * Passed in by WelcomeActivity. It is null when that screen got no ad, which sends
     * advertisementView straight to showView.
     */
    private ModelAdvertising advertisement;
    private MyCountDownTimer mCountDownTimer;
    /**
     * Set once after the first layout pass: bottom bar height plus 50 px.
     */
    private int imgHeight;

    @Override
    public int getContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        try {
            // Clears any image the layout set, so nothing shows until the ad bitmap arrives.
            advertising.setImageResource(0);
            ViewTreeObserver vto = view_bottom.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Global layout fires on every layout pass; removing the listener first makes
                    // the height capture run only once.
                    view_bottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    imgHeight = view_bottom.getHeight() + 50;
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

    }


    @Override
    protected void initData() {
        advertisement = (ModelAdvertising) getIntent().getSerializableExtra("model");
        advertisementView(advertisement);
        // 刷新环信群组和会话
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }

    //    -----------------------------------------请求view-----------------------------
    private void advertisementView(ModelAdvertising modelAdvertising) {
        if (!RxDataTool.isEmpty(advertising)) {
            if (modelAdvertising != null && modelAdvertising.isOpen()) {// 是否开启
                // getTime is in seconds; the timer constructor multiplies by 1000.
                mCountDownTimer = new MyCountDownTimer(modelAdvertising.getTime());
                mCountDownTimer.start();
                layoutTiming.setVisibility(View.VISIBLE);
                Glide.with(this).load(modelAdvertising.getUrl())
                        .asBitmap()
                        .priority(Priority.LOW)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                                DisplayMetrics metrics = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                Timber.i("metrics.density=" + metrics.density
                                        + " metrics.densityDpi=" + metrics.densityDpi
                                        + " metrics.heightPixels=" + metrics.heightPixels
                                        + "\n metrics.scaledDensity=" + metrics.scaledDensity
                                        + " metrics.widthPixels=" + metrics.widthPixels
                                        + " metrics.xdpi=" + metrics.xdpi
                                        + "\n metrics.ydpi=" + metrics.ydpi
                                );
                                // Scale the bitmap to the computed screen width, keeping its
                                // aspect ratio. Example: screen width 360 and density 3 give
                                // wScreen 1080. A 720×1280 bitmap then gives hScreen 1080*1280/720
                                // = 1920, and sx = sy = 1.5.
                                int wratio = bitmap.getWidth();
                                int hratio = bitmap.getHeight();
                                int wScreen = (int) (DimensionUtil.getScreenWidth(mContext) * metrics.density);
                                // hScreen is derived from the bitmap's own ratio, so sx and sy
                                // differ only by integer rounding and the image is not distorted.
                                int hScreen = wScreen * hratio / wratio;
                                float sx = (float) wScreen / wratio;
                                float sy = (float) hScreen / hratio;
                                Matrix matrix = new Matrix();
                                matrix.postScale(sx, sy);
                                // Creates the scaled copy; the true flag filters the pixels while
                                // scaling.
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, wratio, hratio, matrix, true);
                                ViewGroup.LayoutParams p = advertising.getLayoutParams();
                                // The view fills the width and takes its height from the scaled
                                // bitmap.
                                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                Timber.i(p.width + "   " + p.height + "--------------" + wScreen + " " + hScreen + " " + sx + "  " + sy);
                                advertising.setLayoutParams(p);
                                advertising.setImageBitmap(bitmap);
                            }
                        });
            } else {
                showView();
            }
        }
    }

    @Override
    protected void oNext(String json, String method) {
        BaseResult<UserInfo> objectBaseResult = JSONObject.parseObject(json, new TypeReference<BaseResult<UserInfo>>() {
        });
        // Only the "/member/my/index" response is handled. With status true the user is stored and
        // routed by getInfoData; with any other status the user goes to login. Responses for other
        // methods are ignored.
        if (method.equalsIgnoreCase("/member/my/index") && objectBaseResult.isStatus()) {
            UserInfo user = objectBaseResult.getResult();
            appContext.setUserInfo(user);
            if (user.getInfoData()) {// 有没有补充资料
                startsActivity(MainActivity.class);
            } else {
                startsActivity(LoinUserDataActivity.class);
            }
        } else if (method.equalsIgnoreCase("/member/my/index")) {
            startsActivity(LoginActivity.class);
        }
    }

    @Override
    protected void oError() {

    }

    @OnClick({R.id.layout_timing, R.id.advertising_img})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.advertising_img:
                // Type 3 opens the jump URL in the system's ACTION_VIEW handler, and type 2 opens
                // the content in WebViewActivity. For any other type, or a null ad, the tap does
                // nothing and the countdown keeps running.
                if (advertisement != null && advertisement.getType() == 3) {
                    // The timer is cancelled so onFinish cannot navigate away while the ad page is
                    // open; this activity is not finished.
                    if (mCountDownTimer != null) mCountDownTimer.cancel();
                    String url = advertisement.getJump();
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (advertisement != null && advertisement.getType() == 2) {
                    if (mCountDownTimer != null) mCountDownTimer.cancel();
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("title", "广告详情")
                            .putExtra("type", 1)
                            .putExtra("url", advertisement.getContent()));
                }
                break;
            case R.id.layout_timing:
                // Both views are made unclickable before showView, so a second tap cannot start
                // another request or navigation.
                layoutTiming.setClickable(false);
                advertising.setClickable(false);
                showView();
                break;
        }
    }

    /**
     * Counts down whole seconds, updating tv_time each second, and calls showView when it reaches
     * zero.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(int millisInFuture) {
            // Example: 5 seconds becomes 5000 ms, with a tick every 1000 ms.
            super(millisInFuture * 1000, 1000);
        }

        @Override
        public void onFinish() {
            tv_time.setText("0s");
            // Same click lock as a manual skip, so a late tap cannot trigger showView a second
            // time.
            layoutTiming.setClickable(false);
            advertising.setClickable(false);
            showView();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms shows "4s".
            tv_time.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start restarts the full duration rather than resuming. After returning
        // from the browser or WebViewActivity, the countdown begins again from the ad's full time.
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from calling showView and starting activities after
        // destroy.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (advertising != null) {
            // Drops the view's reference to the scaled bitmap.
            advertising.setImageBitmap(null);
        }
        super.onDestroy();
    }

    private void showView() {
        // Stops the countdown so onFinish cannot run showView a second time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // userInfo and api come from BaseActivity; the index response comes back through oNext.
        if (userInfo.getInfoData() && !RxDataTool.isEmpty(userInfo.getToken())) {
            api.getHomeUserIndexInfo();
        } else {
            startsActivity(LoginActivity.class);
        }
    }

    private void startsActivity(Class<?> cls) {
        startActivity(new Intent(this.mContext, cls));
        // Finishing removes this screen from the back stack, so Back does not return to the ad.
        finish();
    }
}
