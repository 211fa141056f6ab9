/*
 * Records on entry that the guide has been shown, then moves on to AdvertisingActivity when the
 * enter view is tapped or when a three-second countdown ends, whichever comes first.
 */
package com.my.organizat.xiangyuproject.ui.activity.welcome;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;

/**
 * 引导页: shown on the first launch; marks the guide as seen and goes on to the ad page with the
 * same "model", on the button or after its own short countdown.
 */
public class GuideActivity extends BaseActivity {
    private TextView mEnter;
    private CountDownTimer timer;
    /**
     * Set by the first call to next, so a tap and the timer's finish cannot both start the next
     * screen.
     */
    private boolean done = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        UserCache.GUIDE_FIRST.putValue(true, this);
        mEnter = (TextView) findViewById(R.id.activity_guide_enter);
        mEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
    }

    @Override
    protected void initData() {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up: 2400 ms left gives 3399 / 1000 = 3, shown as 3s, so the
                // label never reads 0s while time remains.
                mEnter.setText("立即体验 " + (millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                next();
            }
        }.start();
    }

    private void next() {
        if (done) return;
        done = true;
        timer.cancel();
        // The model extra received here is passed on unchanged, including when it is absent.
        startActivity(new Intent(this, AdvertisingActivity.class).putExtra("model", getIntent().getSerializableExtra("model")));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void oNext(String result, String method) {
    }

    @Override
    protected void oError() {
    }
}
