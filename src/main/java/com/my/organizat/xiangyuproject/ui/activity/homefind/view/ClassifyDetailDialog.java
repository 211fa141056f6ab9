/*
 * Bottom sheet with two buttons that passes a delete request for one item to the CallbackImp given
 * to the constructor. Before showing it, the owner sets pos and comment_type. A click on the
 * delete view sends both values through OnClickButtonOne, and every handled click then clears pos
 * and closes the sheet.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.dialog.widget.base.BottomBaseDialog;

/**
 * 详情 编辑
 */
public class ClassifyDetailDialog extends BottomBaseDialog<ClassifyDetailDialog> {
    /**
     * -1 means no item is chosen. It is set back after each click so the next opening does not
     * reuse an old position.
     */
    private int pos = -1;
    private int comment_type = 1;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    private CallbackImp callbackImp;

    public ClassifyDetailDialog(Context context, CallbackImp callbackImp) {
        super(context);
        this.callbackImp = callbackImp;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_classify_detail, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }


    @OnClick({R.id.dialog_classify_detail_ragree, R.id.dialog_classify_detail_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_classify_detail_ragree:

                break;
            case R.id.dialog_classify_detail_delete:
                if (callbackImp != null) {
                    // comment_type is passed first, then pos, so a caller that never called setPos
                    // receives -1.
                    callbackImp.OnClickButtonOne(comment_type, pos);
                }

                break;
        }
        pos = -1;
        dismiss();
    }
}
