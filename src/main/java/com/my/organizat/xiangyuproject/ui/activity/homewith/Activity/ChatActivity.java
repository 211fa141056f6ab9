/*
 * Hosts a chat screen built on an EaseChatFragment subtype, handing the activity's intent extras
 * to the fragment as its arguments. The chatType extra shapes the header: value 2 shows a group
 * icon on the right title, and tapping it opens GroupDetailsActivity for the id taken from the
 * userId extra. A static instance field points at the live activity while it exists. An ExitEvent
 * with code 21 and type 0 replaces the header title with the event's message.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.date.ExitEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天主界面
 */
public class ChatActivity extends BaseActivity {

    private int type = -1;
    private String groupId;
    private EaseChatFragment chatFragment;
    @BindView(R.id.head_right_title)
    TextView mHeadRightTitle;
    /**
     * Static handle to the current chat screen; onDestroy clears it only while it still points at
     * this activity, so a newer screen's handle is not lost.
     */
    public static BaseActivity instance = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_with_chat;
    }

    @Override
    protected void initView() {
        try {
            instance = this;

            type = getIntent().getIntExtra("chatType", -1);
            // For group chats userId carries the group id, which the header button later passes to
            // the group settings screen.
            groupId = getIntent().getStringExtra("userId");

            chatFragment = new ChatFragment();

            //传入参数
            chatFragment.setArguments(getIntent().getExtras());
            // The fragment is added into R.id.container only after its arguments are set, so it
            // can read them once it is created.
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();

            setLeftBtnClick(true, getIntent().getStringExtra("title"));
            //判断是否是群聊
            if (type == 2) {
                Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_group);
                mHeadRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
                mHeadRightTitle.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String json, String method) {

    }

    @Override
    protected void oError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitEvent exitEvent) {
        switch (exitEvent.exitType) {
            case 21:
                if (exitEvent.type == 0) {
                    setLeftBtnClick(true, exitEvent.msg);
                }
                break;
        }
    }

    @OnClick(R.id.head_right_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_right_title: //进入群组详情
                startActivity(new Intent(mContext, GroupDetailsActivity.class).putExtra("title", "群设置").putExtra("id", groupId));
                break;
        }
    }
}
