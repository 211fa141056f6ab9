/*
 * Bottom sheet of actions on another user's card: set remark, delete, mute, blacklist and report.
 * Each tap closes the sheet and forwards to a fixed CallbackImp method. updatedUser adjusts labels
 * and visibility from a ModelUserCard while the sheet is on screen.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;

import flyco.dialog.widget.base.BottomBaseDialog;

public class DialogRight extends BottomBaseDialog<DialogRight> {

    @BindView(R.id.dialog_ta_enc_set_remark)
    TextView dialogTaEncSetRemark;
    @BindView(R.id.dialog_ta_enc_delete)
    TextView dialogTaEncDelete;
    @BindView(R.id.dialog_ta_enc_shielding_or_not)
    TextView dialogTaEncShieldingOrNot;
    @BindView(R.id.dialog_ta_enc_shielding_blacklist)
    TextView dialogTaEncShieldingBlacklist;
    @BindView(R.id.dialog_ta_enc_report)
    TextView dialogTaEncReport;

    /**
     * Receives every action; the method that handles each action is chosen in onClick, whatever
     * its name.
     */
    private CallbackImp callbackImp;

    public DialogRight(Context context, CallbackImp callbackImp) {
        super(context);
        this.callbackImp = callbackImp;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.activity_encounter_dialog_ta_right, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.dialog_ta_enc_set_remark, R.id.dialog_ta_enc_delete, R.id.dialog_ta_enc_shielding_or_not,
            R.id.dialog_ta_enc_shielding_blacklist, R.id.dialog_ta_enc_report, R.id.dialog_right_choose_quit})
    public void onClick(View view) {
        // Dismissing first means every listed view closes the sheet, including
        // dialog_right_choose_quit, which has no case and so triggers nothing else.
        superDismiss();
        switch (view.getId()) {
            case R.id.dialog_ta_enc_set_remark://设置备注
                // Setting a remark is reported through onAlbum. Below, delete and mute pass 0 to
                // their callbacks, blacklist goes to onPageSelected(0) and report goes to
                // onPictures.
                callbackImp.onAlbum();
                break;
            case R.id.dialog_ta_enc_delete://删除
                callbackImp.OnClickDelete(0);
                break;
            case R.id.dialog_ta_enc_shielding_or_not://屏蔽
                callbackImp.OnClickSelect(0);
                break;
            case R.id.dialog_ta_enc_shielding_blacklist://加入黑名单
                callbackImp.onPageSelected(0);
                break;
            case R.id.dialog_ta_enc_report://举报
                callbackImp.onPictures();
                break;
        }
    }

    public void updatedUser(ModelUserCard date) {
        // Changes are applied only while the sheet is showing; a card passed in while it is hidden
        // is not kept.
        if (isShowing()) {
            // The mute and blacklist labels switch to their undo wording when the card says that
            // state is already on.
            if (date.getIsShielding()) dialogTaEncShieldingOrNot.setText("取消屏蔽");
            else dialogTaEncShieldingOrNot.setText("屏蔽");

            if (date.getIsBlacklist()) dialogTaEncShieldingBlacklist.setText("移除黑名单");
            else dialogTaEncShieldingBlacklist.setText("加入黑名单");

            // Delete and remark apply only to friends, so both are hidden for anyone else.
            if (date.isFriend()) {
                dialogTaEncDelete.setVisibility(View.VISIBLE);
                dialogTaEncSetRemark.setVisibility(View.VISIBLE);
            } else {
                dialogTaEncDelete.setVisibility(View.GONE);
                dialogTaEncSetRemark.setVisibility(View.GONE);
            }
        }
    }
}
