/*
 * Collects a group name, summary, avatar image and member list, then creates a private chat group
 * and opens its chat. The create button checks the inputs, uploads the avatar, and asks the server
 * whether group creation is allowed; that check's response triggers the chat-SDK group creation,
 * whose callback opens ChatActivity. Members arrive through an EventBus ExitEvent after
 * AddFriendActivity, which the right title button opens. groupName, desc, pathUrl, imgUrl and
 * allMembers are shared across these steps, so the upload response must come before the check
 * response for imgUrl to be set.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.ui.activity.login.view.DialogPhoto;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.RxDataTool;

public class NewGroupActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.adapter_iv_img)
    ImageView imageView;
    @BindView(R.id.adapter_img_delete)
    ImageView imageViewDelete;
    @BindView(R.id.group_tv_number)
    TextView textViewNumber;
    @BindView(R.id.group_edt_name)
    EditText editTextName;
    @BindView(R.id.group_edt_summary)
    EditText editTextSummary;

    private ImageManager imageManager;

    private DialogPhoto dialogPhoto;

    /**
     * Group settings built once in initView; createGroup writes the uploaded avatar URL into
     * extField before passing the options.
     */
    private EMGroupOptions option;

    private String groupName = "";

    private String desc = "";

    private String[] allMembers;

    /**
     * Local path of the picked avatar; empty means no image, which makes verification fail.
     */
    private String pathUrl = "";

    /**
     * Server URL of the uploaded avatar, set by the upload response and read later by the check
     * response.
     */
    private String imgUrl = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_group;
    }

    @Override
    protected void initView() {
        try {
            option = new EMGroupOptions();
            // Caps the group at 2000 members and makes it private, with members allowed to invite
            // others.
            option.maxUsers = 2000;
            option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
            setLeftBtnClick(true, getIntent().getStringExtra("title"));
            setRightBtnClick(0, "添加成员", R.color.app_color_0, this);
            imageManager = new ImageManager(mContext);
            dialogPhoto = new DialogPhoto(mContext);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String result, String method) {
        switch (method) {
            case "/public/upload"://群头像
                // The local picture cache is cleared on every upload response, even a failed one.
                PictureFileUtils.deleteCacheDirFile(mContext);
                BaseResult<List<String>> uploadResult = JSONObject.parseObject(result, new TypeReference<BaseResult<List<String>>>() {
                });
                if (uploadResult.isStatus()) {
                    showProgress();
                    // The permission check goes out before imgUrl is assigned; createGroup reads
                    // imgUrl only when this check's response reaches oNext.
                    api.requestCreateGroup();//返回图片路径，去核对积分确定创建群聊
                    imgUrl = uploadResult.getResult().get(0);
                } else {
                    Toaster.show(uploadResult.getMsg());
                }
                break;
            case "/chat/friends/create-group-check":
                BaseResult<UserInfo> resultIntegral = JSONObject.parseObject(result, new TypeReference<BaseResult<UserInfo>>() {
                });
                if (resultIntegral.isStatus()) {
                    // Group creation runs asynchronously, so the local integral is updated before
                    // the SDK replies.
                    createGroup(imgUrl);//积分允许，创建群聊
                    saveIntegral(resultIntegral.getResult().getIntegral());//更新本地积分值
                } else {
                    // Hides the progress shown after the upload, because no group request will
                    // follow.
                    hideProgress();
                    Toaster.show(resultIntegral.getMsg());
                }
                break;
        }
    }

    @Override
    protected void oError() {
        hideProgress();
    }

    private void saveIntegral(String integral) {
        appContext.getUserInfo().setIntegral(integral);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code the picker returns with; only RESULT_OK results reach
                // here.
                case 188://头像修改回调
                    // The delete button is shown before the result is checked, even when cropping
                    // failed.
                    isImagDelete(true);
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (RxDataTool.isEmpty(selectList)) {
                        Toaster.show("剪切失败");
                    } else {
                        LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                        // If the media is not compressed, pathUrl keeps its previous value; with
                        // no earlier image it stays empty and verification rejects the form.
                        if (media.isCompressed()) {
                            pathUrl = media.getCompressPath();
                        }
                        imageManager.loadLocalImage(pathUrl, imageView);//头像显示
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The name and avatar must be filled in before members can be chosen.
        if (verification()) {
            startActivity(new Intent(mContext, AddFriendActivity.class)
                    .putExtra("title", "选择联系人").putExtra("type", 2)
                    .putExtra("model", ((Serializable) getMemberData())));//群成员对象
        }
    }

    private List<String> getMemberData() {
        List<String> memberData = new ArrayList<>();
        // Returns an empty list while no members have been chosen yet.
        if (!RxDataTool.isEmpty(allMembers)) {
            memberData.addAll(Arrays.asList(allMembers));
        }
        return memberData;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitEvent exitEvent) {
        switch (exitEvent.exitType) {
            // Type 19 carries the chosen member ids as a String array that replaces any earlier
            // selection; for example, 3 ids show the text "已选择了3位".
            case 19://人员选择后返回
                allMembers = (String[]) exitEvent.content;
                textViewNumber.setText(String.format("已选择了%1$s位", allMembers.length));
                break;
        }
    }

    private void setGroupNameImg(String path) {
        List<String> uriString = new ArrayList<>();
        uriString.add(path);
        // "7" is passed unchanged as the upload's first argument; the response is handled under
        // "/public/upload" in oNext.
        api.requestUpload("7", uriString);
    }

    private void isImagDelete(boolean is) {
        imageViewDelete.setVisibility(is ? View.VISIBLE : View.GONE);//删除按钮
    }

    @OnClick({R.id.adapter_iv_img, R.id.adapter_img_delete, R.id.group_but_create})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.adapter_iv_img:
                dialogPhoto.show();
                break;
            case R.id.adapter_img_delete:
                // Clearing pathUrl makes verification fail until a new image is picked.
                pathUrl = "";
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_img_add));
                isImagDelete(false);
                break;
            case R.id.group_but_create:
                if (verification()) {
                    // allMembers is null until the first ExitEvent, so an untouched selection is
                    // rejected here.
                    if (RxDataTool.isEmpty(allMembers)) {
                        Toaster.show("请选择群成员");
                    } else {
                        setGroupNameImg(pathUrl);
                    }
                }
                break;
        }
    }

    private void createGroup(final String imgUrl) {
        option.extField = imgUrl;//添加头像信息
        final String reason = getString(R.string.invite_join_group);
        String from_nickname = EMClient.getInstance().getCurrentUser();
        EaseUser easeUser = EaseUserUtils.getUserInfo(from_nickname);
        // The invitation text is the current user's nickname, followed by the invite string and
        // the group name.
        EMClient.getInstance().groupManager().asyncCreateGroup(groupName, desc, allMembers, easeUser.getNickname() + reason + groupName, option, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(final EMGroup emGroup) {
                // SDK callbacks may arrive off the UI thread, so the progress, toast and
                // navigation are posted to it.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        Toaster.show("创建成功");
                        startActivity(new Intent(mContext, ChatActivity.class)
                                .putExtra("title", emGroup.getGroupName())
                                .putExtra("userId", emGroup.getGroupId())
                                .putExtra("chatType", 2));//进入群聊
                        // Closes this form so going back from the chat does not return here.
                        finish();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        Toaster.show("创建失败");
                    }
                });
            }
        });
    }

    private boolean verification() {
        boolean isVerification = true;
        // groupName is assigned inside the condition, so every check also stores the latest name;
        // desc is read only when the name is present.
        if (RxDataTool.isEmpty(groupName = RxDataTool.getEdtext(editTextName))) {//名称
            Toaster.show("请填写群名称");
            isVerification = false;
            return isVerification;
        } else {
            desc = RxDataTool.getEdtext(editTextSummary);//简介
            if (RxDataTool.isEmpty(pathUrl)) {//头像
                Toaster.show("请填完善群头像");
                isVerification = false;
                return isVerification;
            }
        }
        return isVerification;
    }

}
