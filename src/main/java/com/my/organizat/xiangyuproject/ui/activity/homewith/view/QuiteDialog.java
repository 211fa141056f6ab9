/*
 * Shows a confirmation dialog for leaving a group, which enters with a bounce from the top and
 * leaves with a slide to the bottom. onCreateView sets those animations, inflates the layout and
 * binds the two text fields and the cancel and confirm buttons. Confirm reports to the CallbackImp
 * given at construction and then dismisses; cancel only dismisses.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.animation.BounceEnter.BounceTopEnter;
import flyco.animation.SlideExit.SlideBottomExit;
import flyco.dialog.widget.internal.BaseAlertDialog;

/**
 * 群组 退群 dialog
 */
public class QuiteDialog extends BaseAlertDialog<QuiteDialog> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    private CallbackImp callbackImp;

    public QuiteDialog(Context context, CallbackImp imp) {
        super(context);
        callbackImp = imp;
    }

    @Override
    public View onCreateView() {
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());

        View inflate = View.inflate(mContext, R.layout.dialog_group_detail, null);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void updateContent(String content, String description) {
        // Text changes are applied only while the dialog is showing; a call made before show or
        // after dismissal is dropped, not kept for later.
        if (isShowing()) {
            tvContent.setText(content);
            tvDescription.setText(description);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:    //取消
                dismissAnim(new SlideBottomExit());
                superDismiss();
                break;
            case R.id.tv_determine: //确认
                callbackImp.OnClickDetermine();
                superDismiss();

                break;
        }
    }
}
