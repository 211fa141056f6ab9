/*
 * Shows the details of one chat group and lets the user manage it through the EMClient group
 * manager. getGroup loads the group on a worker thread and collects member ids, owner first. It
 * then fills the header views and sends the ids to api.requestHXFrinds. That reply reaches oNext,
 * which rebuilds listData with "add" and "delete" tiles and shows the grid. Changing the avatar
 * runs from the picker result (request 188) to an upload, then to oNext "/public/upload", then to
 * updateGroupExtension. Leaving, inviting and renaming arrive through the shared callback, the
 * grid clicks and EventBus events.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.chat.OwnerAdminAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.view.QuiteDialog;
import com.my.organizat.xiangyuproject.ui.activity.login.view.DialogPhoto;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;
import com.my.organizat.xiangyuproject.widget.StretchScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.RxDataTool;
import view.RxImageTool;

/**
 * 群聊 详情
 */
public class GroupDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * ButterKnife-bound views; scrollView stays GONE until the member-list reply arrives in oNext,
     * so the screen shows only the progress indicator until then.
     */
    @BindView(R.id.group_scrollView)
    StretchScrollView scrollView;           //视图
    @BindView(R.id.group_avatar)
    NonScrollGridView gridView;             //群成员
    @BindView(R.id.group_tv_name)
    TextView textGroupNmae;                 //群名称
    @BindView(R.id.group_tv_description)
    TextView textDescription;               //群简介
    @BindView(R.id.group_iv_avatar)
    ImageView imageGroupAvatar;             //群头像
    /**
     * Its selected state mirrors whether group messages are blocked; it is set from
     * emGroup.isMsgBlocked() and flipped by the block and unblock callbacks.
     */
    @BindView(R.id.group_switch)
    ImageView imgSwitch;                    //是否开启通知
    /**
     * Hidden for the owner and shown for other members.
     */
    @BindView(R.id.group_message)
    RelativeLayout relativeLayout;          //消息view
    /**
     * Shown only when listData, including the add and delete tiles, holds 50 or more entries.
     */
    @BindView(R.id.group_more_view)
    LinearLayout MoreView;                  //更多view
    @BindView(R.id.group_but_create)
    Button buttongroup;                     //按钮


    private OwnerAdminAdapter adapter;
    /**
     * Null until getGroup's first fetch succeeds; it is written on worker threads by getGroup and
     * updateGroupExtension and read on the UI thread.
     */
    private EMGroup emGroup;
    /**
     * The grid's backing list: server members, then an "add" tile, then a "delete" tile for the
     * owner only. onItemClick indexes it directly and dispatches on m_id.
     */
    private List<ModelContactEntity> listData;
    /**
     * isOwner is true until getGroup compares the owner with the current user. isDeleteView
     * toggles the grid's removal mode. isUpdate records whether the last extension update returned
     * a group.
     */
    private boolean isOwner = true, isDeleteView = false, isUpdate = false;
    private String groupId;

    /**
     * Synchronized because getGroup fills it on a worker thread and then reads it from the UI
     * runnable. Its order is owner, then the current user when not owner, then up to 47 fetched
     * members.
     */
    private List<String> memberList = Collections.synchronizedList(new ArrayList<String>());

    private ImageManager imageManager;      //图片加载
    private DialogPhoto dialogPhoto;        //选择头像
    private QuiteDialog quiteDialog;

    /**
     * Shared by the adapter and quiteDialog. The adapter passes the member to remove; the dialog's
     * confirm triggers LeaveGroup, which dissolves or leaves depending on isOwner.
     */
    private CallbackImp callback = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object value) {
            removeUserFromGroup((ModelContactEntity) value);//删除群成员
        }

        @Override
        public void OnClickDetermine() {
            LeaveGroup(); //离开群
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initView() {
        // The adapter is built over listData itself, so later clear/add calls and onItemClick
        // positions refer to the same list. Any exception during setup is swallowed.
        try {
            listData = new ArrayList<>();
            adapter = new OwnerAdminAdapter(mContext, listData, callback);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);


            imageManager = new ImageManager(mContext);
            dialogPhoto = new DialogPhoto(mContext);
            quiteDialog = new QuiteDialog(mContext, callback);

            // Every group operation below reads groupId, so it is taken from the launching intent
            // here.
            groupId = getIntent().getStringExtra("id");
            setLeftBtnClick(true, getIntent().getStringExtra("title"));
            // Both sections start hidden; oNext reveals them once members load.
            groupDetailsView(false);
            groupMore(false);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    protected void initData() {
        // Triggers the whole load chain: group fetch, member ids, then the friend-portrait request
        // answered in oNext.
        getGroup();
    }

    @Override
    protected void oNext(String json, String method) {
        // Dispatches on the request path of whichever api call answered.
        switch (method) {
            case "/public/upload":
                // On success the progress indicator stays up; updateGroupExtension hides it after
                // writing the first returned URL into the group.
                PictureFileUtils.deleteCacheDirFile(mContext);
                BaseResult<List<String>> imgData = JSONObject.parseObject(json, new TypeReference<BaseResult<List<String>>>() {
                });
                if (imgData.isStatus()) {
                    updateGroupExtension(imgData.getResult().get(0));
                } else {
                    hideProgress();
                    Toaster.show(imgData.getMsg());
                }
                break;
            case "/chat/friends/friends-portrait":  //查询群成员
                // The member reply reveals the details view and hands the adapter the fetched
                // group before the list is rebuilt.
                hideProgress();
                groupDetailsView(true);
                adapter.setEmGroup(emGroup);
                BaseResult<List<ModelContactEntity>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<ModelContactEntity>>>() {
                });

                // The list is rebuilt from scratch each reply. The add tile is appended even when
                // the request failed, so inviting still works with an empty member list.
                listData.clear();
                if (result.isStatus()) {
                    listData.addAll(result.getResult());
                } else {
                    Toaster.show(result.getMsg());
                }
                listData.add(new ModelContactEntity("邀请", "add"));
                if (isOwner) {
                    listData.add(new ModelContactEntity("删除", "delete"));
                }
                // For example, 47 members plus add and delete makes 49 entries and keeps the more
                // view hidden, while a non-owner with 49 members plus add makes 50 and shows it.
                groupMore(listData.size() >= 50);
                adapter.updateListView(listData);
                break;
        }
    }

    @Override
    protected void oError() {
        // Only the indicator is cleared; views and list keep their previous state.
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the picker request code checked here; only a compressed image is
                // uploaded, otherwise the result is ignored without a message.
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (RxDataTool.isEmpty(selectList)) {
                        Toaster.show("剪切失败");
                        return;
                    }
                    LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                    if (media.isCompressed()) {
                        setGroupNameImg(media.getCompressPath());
                    }
                    break;

            }
        }
    }

    private void setGroupNameImg(String path) {
        showProgress();
        List<String> stringList = new ArrayList<>();
        stringList.add(path);
        // Sends the single local path as an upload of type "7"; the reply comes back in oNext
        // under "/public/upload".
        api.requestUpload("7", stringList);
    }


    //删除群成员
    private void removeUserFromGroup(final ModelContactEntity contactEntity) {

        // The removal runs asynchronously, and its callbacks are not on the UI thread, so each
        // outcome is posted with ThreadUtils.runOnUiThread.
        if (!RxDataTool.isEmpty(contactEntity)) {
            showProgress();
            EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, contactEntity.getEasemob_id(),
                    new EmCallBackInterface() {
                        @Override
                        public void success() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    // The list shown is changed locally rather than refetched; the
                                    // removed object is the same entity the adapter passed in.
                                    listData.remove(contactEntity);
                                    adapter.updateListView(listData);
                                    groupMore(listData.size() >= 50);
                                    // Three entries means one member plus the two tiles.
                                    // showDeletView flips isDeleteView, so delete mode that was on
                                    // is switched off when no removable member remains.
                                    if (listData.size() == 3) {
                                        showDeletView();
                                    }
                                    Toaster.show("删除成功");

                                }
                            });
                        }

                        @Override
                        public void error(int code, String msg) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    Toaster.show("删除失败");
                                }
                            });
                        }
                    });
        }

    }


    //群视图
    private void groupDetailsView(boolean isView) {
        scrollView.setVisibility(isView ? View.VISIBLE : View.GONE);
    }

    //更多视图
    private void groupMore(boolean isView) {
        MoreView.setVisibility(isView ? View.VISIBLE : View.GONE);
    }

    //获取群组详情
    private void getGroup() {
        // Runs on a new thread because getGroupFromServer and fetchGroupMembers are blocking
        // server calls.
        showProgress();
        new Thread(new Runnable() {
            public void run() {
                try {
                    emGroup = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
                    memberList.clear();
                    memberList.add(emGroup.getOwner());
                    // The owner id is compared with the logged-in user ignoring case; this flag
                    // decides dissolve versus leave, tile set, and which edits are allowed.
                    isOwner = emGroup.getOwner().equalsIgnoreCase(EMClient.getInstance().getCurrentUser());
                    //需异步执行
                    EMCursorResult<String> result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, "", 47);
                    if (!isOwner) {
                        memberList.add(userInfo.getHxUser());
                    }
                    memberList.addAll(result.getData());
                } catch (Exception e) {
                    // On failure nothing is posted to the UI, so the details view stays hidden.
                    hideProgress();
                    e.printStackTrace();
                    return;
                }
                // This is posted only after the fetch succeeded. A null emGroup still stops it.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (emGroup == null) {
                            return;
                        }

                        textGroupNmae.setText(emGroup.getGroupName());
                        textDescription.setText(emGroup.getDescription());
                        imageManager.loadUrlImage(emGroup.getExtension(), imageGroupAvatar, RxImageTool.dip2px(300));
                        imgSwitch.setSelected(emGroup.isMsgBlocked());
                        relativeLayout.setVisibility(isOwner ? View.GONE : View.VISIBLE);
                        buttongroup.setText(isOwner ? "删除该群" : "删除并退出");

                        // The reply is handled in oNext under "/chat/friends/friends-portrait".
                        api.requestHXFrinds(memberList);
                    }
                });
            }
        }).start();
    }

    //退出群组
    private void LeaveGroup() {
        // The owner dissolves the group and any other member leaves it. Both success paths close
        // ChatActivity.instance if one exists, finish this screen and delete the local
        // conversation with its messages.
        showProgress();
        if (isOwner) {
            //解散群组
            EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new EmCallBackInterface() {
                @Override
                public void success() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            if (ChatActivity.instance != null) ChatActivity.instance.finish();
                            finish();
                            Toaster.show("解散群组成功");
                            EMClient.getInstance().chatManager().deleteConversation(groupId, true);
                        }
                    });
                }

                @Override
                public void error(int code, String msg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("解散群组失败");
                        }
                    });
                }
            });
        } else {
            //退出当前用户所在的群聊
            EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EmCallBackInterface() {
                @Override
                public void success() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("退出群组成功");
                            if (ChatActivity.instance != null) ChatActivity.instance.finish();
                            finish();
                            EMClient.getInstance().chatManager().deleteConversation(groupId, true);
                        }
                    });
                }

                @Override
                public void error(int code, String msg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("退出群组失败");
                        }
                    });
                }
            });
        }

    }

    //屏蔽群组消息
    private void BlockGroupMessage() {
        // Switch state follows the outcome. Success marks it selected; an error resets it to
        // unselected, the state it had when clicked.
        EMClient.getInstance().groupManager().asyncBlockGroupMessage(groupId, new EmCallBackInterface() {
            @Override
            public void success() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgSwitch.setSelected(true);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgSwitch.setSelected(false);
                    }
                });
            }
        });
    }

    //恢复群组消息
    private void GroupMessage() {
        // Mirror of BlockGroupMessage: success unselects the switch and an error restores the
        // selected state.
        EMClient.getInstance().groupManager().asyncUnblockGroupMessage(groupId, new EmCallBackInterface() {
            @Override
            public void success() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgSwitch.setSelected(false);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgSwitch.setSelected(true);
                    }
                });
            }
        });
    }

    //添加用户 群主
    private void addUsersToGroup(String[] strings) {
        // The owner adds the chosen users directly; an empty or null array makes no call. On
        // success getGroup reloads the whole screen so new members appear.
        if (!RxDataTool.isEmpty(strings)) {
            EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, strings, new EmCallBackInterface() {
                @Override
                public void success() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getGroup();
                            Toaster.show("邀请成功");
                        }
                    });
                }

                @Override
                public void error(int code, String msg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toaster.show("邀请失败");
                        }
                    });
                }
            });
        }

    }

    //邀请用户 用户
    private void asyncInviteUser(String[] strings) {
        // Non-owners invite instead of adding, passing a null reason; on success the screen
        // reloads through getGroup as above.
        if (!RxDataTool.isEmpty(strings)) {
            EMClient.getInstance().groupManager().asyncInviteUser(groupId, strings, null, new EmCallBackInterface() {
                @Override
                public void success() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getGroup();
                            Toaster.show("邀请成功");
                        }
                    });
                }

                @Override
                public void error(int code, String msg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toaster.show("邀请失败");
                        }
                    });
                }
            });
        }

    }


    //修改群头像
    private void updateGroupExtension(final String imgUrl) {
        // Stores the uploaded image URL as the group's extension field, which getGroup later loads
        // as the avatar. A blocking call, so it runs on a new thread.
        if (!RxDataTool.isEmpty(imgUrl))
            new Thread(new Runnable() {
                public void run() {
                    // Reset before each attempt so a previous success is not reported again.
                    isUpdate = false;
                    //已经返回群组完整信息
                    try {
                        // emGroup is replaced only when the call returns; on an exception it keeps
                        // the previously fetched group, so the old avatar is reloaded below.
                        emGroup = EMClient.getInstance().groupManager().updateGroupExtension(groupId, imgUrl);
                        if (!RxDataTool.isEmpty(emGroup))
                            isUpdate = true;
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideProgress();
                            if (isUpdate) {
                                Toaster.show("更新成功");
                            } else {
                                Toaster.show("更新失败");
                            }
                            imageManager.loadUrlImage(emGroup.getExtension(), imageGroupAvatar, RxImageTool.dip2px(300));
                        }
                    });
                }
            }).start();

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitEvent exitEvent) {
        // 19 carries a String[] of chosen user ids to invite, 21 carries an edited name or
        // description in msg, and 32 requests a full reload.
        switch (exitEvent.exitType) {
            case 19:
                if (isOwner) {
                    addUsersToGroup((String[]) exitEvent.content);
                } else {
                    asyncInviteUser((String[]) exitEvent.content);
                }
                break;
            case 21:
                // Type 0 updates the name and any other value the description; the edit screen is
                // opened with type 0 for the name and 1 for the description.
                if (exitEvent.type == 0) {
                    if (textGroupNmae != null)
                        textGroupNmae.setText(exitEvent.msg);
                } else {
                    if (textDescription != null)
                        textDescription.setText(exitEvent.msg);
                }
                break;
            case 32:
                getGroup();
                break;
        }

    }

    @OnClick({R.id.group_tv_all, R.id.group_layout_name, R.id.group_tv_description,
            R.id.group_iv_avatar, R.id.group_switch, R.id.group_but_create})
    public void onViewClicked(View view) {
        // Name, description and avatar edits do nothing unless isOwner; the text edits also need a
        // fetched emGroup so the current text can be passed along.
        switch (view.getId()) {
            case R.id.group_tv_all:             //查看所有成员
                startsActivity(GroupMemberActivity.class, groupId, "聊天成员", "", -1);
                break;
            case R.id.group_layout_name:        //修改
                if (isOwner && !RxDataTool.isEmpty(emGroup))
                    startsActivity(GroupDetailsUpdatedActivity.class, groupId, "修改群名称", emGroup.getGroupName(), 0);
                break;
            case R.id.group_tv_description: //修改
                if (isOwner && !RxDataTool.isEmpty(emGroup))
                    startsActivity(GroupDetailsUpdatedActivity.class, groupId, "修改群公告", emGroup.getDescription(), 1);
                break;
            case R.id.group_iv_avatar:      //修改头像
                if (isOwner) {
                    dialogPhoto.show();
                }
                break;
            case R.id.group_switch:         //屏蔽群组消息
                // The current selected state picks the direction: selected means blocked, so a
                // click unblocks; otherwise it blocks.
                if (imgSwitch.isSelected()) {
                    GroupMessage();
                } else {
                    BlockGroupMessage();
                }
                break;
            case R.id.group_but_create:     //删除
                String title;
                String content;
                // Only the wording differs by role; confirming in quiteDialog calls
                // callback.OnClickDetermine, which runs LeaveGroup.
                if (isOwner) {
                    title = "是否删除该群?";
                    content = "删除后,将不再接收此群消息";
                } else {
                    title = "确认删除并退出该群?";
                    content = "删除并退出,将不再接收此群聊消息";
                }
                quiteDialog.show();
                quiteDialog.updateContent(title, content);
                break;

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position maps straight onto listData because the adapter was built over that same list.
        ModelContactEntity contactEntity = listData.get(position);
        if (!RxDataTool.isEmpty(contactEntity)) {
            switch (contactEntity.getM_id()) {
                case "add":
                    // In delete mode the add tile and member tiles ignore clicks, so only removal
                    // and toggling work. The picker gets type 4 and the current member ids.
                    if (!isDeleteView) {
                        startActivity(new Intent(mContext, AddFriendActivity.class)
                                .putExtra("title", "选择联系人")
                                .putExtra("type", 4)
                                .putExtra("model", (Serializable) getMemberData()));
                    }
                    break;
                case "delete":
                    // With exactly three entries there is one member left to remove, so entering
                    // delete mode is refused.
                    if (listData.size() != 3)
                        showDeletView();
                    break;

                default:
                    if (!isDeleteView)
                        startsActivity(EncounterTAActivity.class, contactEntity.getM_id(), contactEntity.getNickname(), "", -1);
                    break;
            }
        }

    }

    private List<String> getMemberData() {
        // Needs a fetched emGroup. It adds the owner and, for a non-owner, the logged-in user to
        // the list returned by getMembers.
        List<String> memberData = emGroup.getMembers();         //群成员
        memberData.add(emGroup.getOwner());                     //群主
        if (!isOwner) {
            memberData.add(userInfo.getHxUser());               //当前登录人
        }
        return memberData;
    }

    //显示删除按钮
    private void showDeletView() {
        // Flips the mode and pushes the new value to the adapter, which draws the removal
        // controls; removeUserFromGroup and the delete tile both rely on it being a toggle.
        if (isDeleteView) {
            isDeleteView = false;
        } else {
            isDeleteView = true;
        }
        adapter.setDeletView(isDeleteView);
    }

    private void startsActivity(Class<?> clazz, String id, String title, String text, int type) {
        // Shared launcher for the group, edit and profile screens; it always sends id, title, type
        // and text, with -1 as type and "" as text where the target needs none.
        startActivity(new Intent(mContext, clazz)
                .putExtra("id", id)
                .putExtra("title", title)
                .putExtra("type", type)
                .putExtra("text", text));
    }
}
