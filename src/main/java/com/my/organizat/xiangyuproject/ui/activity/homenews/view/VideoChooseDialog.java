/*
 * Dialog on the flyco bottom dialog base with three buttons: the first reports code 1 and the
 * second code 2 to the CallbackImp given at construction, and the third only closes. Clicks reach
 * onViewClicked through the ButterKnife binding made in onCreateView.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.dialog.widget.base.BottomBaseDialog;

public class VideoChooseDialog extends BottomBaseDialog<VideoChooseDialog> {
    private CallbackImp callbackImp;

    public VideoChooseDialog(Context context, CallbackImp callbackImp) {
        super(context);
        this.callbackImp = callbackImp;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_news_vedeo_choose, null);
        // This binding is what connects the @OnClick method below to the three buttons; without it
        // no click reaches onViewClicked.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.dialog_news_video_choose_shot, R.id.dialog_news_video_choose_video, R.id.dialog_news_video_choose_quit})
    public void onViewClicked(View view) {
        // The callback is optional, so with a null callback the first two buttons still dismiss
        // the dialog. Each branch notifies before it dismisses, so the receiver runs while the
        // dialog is still showing.
        switch (view.getId()) {
            case R.id.dialog_news_video_choose_shot:
                if (callbackImp!=null) {
                    callbackImp.OnClickButtonOne(1);
                }
                dismiss();
                break;
            case R.id.dialog_news_video_choose_video:
                if (callbackImp!=null) {
                    callbackImp.OnClickButtonOne(2);
                }
                dismiss();
                break;
            case R.id.dialog_news_video_choose_quit:
                dismiss();
                break;
        }
    }
}
