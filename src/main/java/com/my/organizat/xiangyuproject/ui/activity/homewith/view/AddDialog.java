/*
 * Shows a full-screen popup menu with three entries: creating a group, adding a friend, and
 * opening the payment record screen. onCreatePopupView inflates and binds the layout, which wires
 * the three entries to onClick. Each entry launches its screen through the stored context and then
 * closes the popup without animation. Tapping the popup's root view also dismisses it.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.redpacketui.utils.RPRedPacketUtil;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.AddFriendActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.NewGroupActivity;

import razerdp.basepopup.BasePopupWindow;

public class AddDialog extends BasePopupWindow {

    private Context mContext;

    public AddDialog(Context context) {
        super(context);
        mContext = context;
        setPopupWindowFullScreen(true);
    }

    @Override
    protected Animation initShowAnimation() {
        // Returning null means the popup applies no show animation.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // The root popup view is the click-to-dismiss area, so a tap outside the menu items closes
        // the popup.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {

        View inflate = createPopupById(R.layout.activity_main_with_add_window);
        // Binding here is what connects the three view ids to onClick; without it the menu entries
        // do nothing.
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    @OnClick({R.id.window_tv_group_chat, R.id.window_tv_add_friend, R.id.window_tv_recording})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.window_tv_group_chat://群组
                startsActivity(NewGroupActivity.class, "创建群组");
                break;
            case R.id.window_tv_add_friend://添加好友
                startsActivity(AddFriendActivity.class, mContext.getResources().getString(R.string.app_chat_add_friend_title));
                break;
            case R.id.window_tv_recording://收付款
                RPRedPacketUtil.getInstance().startRecordActivity(mContext);
                dismissWithOutAnima();
                break;
            default:
                break;
        }
    }

    private void startsActivity(Class<?> cls, String title) {
        // Both launched screens receive the label as the "title" extra and a fixed "type" of 1,
        // and the popup is dismissed right after the activity is started.
        mContext.startActivity(new Intent(mContext, cls).putExtra("title", title).putExtra("type", 1));
        dismissWithOutAnima();
    }
}
