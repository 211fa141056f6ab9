/*
 * Lists pending friend requests read from the local Realm store, reloading them whenever ExitEvent
 * 308 arrives. Accepting a request first calls the Easemob contact manager, then the app's
 * add-friend request. A successful add-friend reply marks the stored record, posts ExitEvent 309
 * and closes the screen. Deleting a request removes its stored record and reloads the list. The
 * right-hand title button opens AddFriendActivity with type 1.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.chat.EMClient;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.chat.NewFriendAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;
import com.my.organizat.xiangyuproject.hx.RealmDB;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.recyclerview.SwipeListView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.RxDataTool;

public class NewFriendActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.friend_list)
    SwipeListView listView;

    private List<ModelContactEntity> stringList;
    private NewFriendAdapter adapter;
    /**
     * Keeps the request being accepted across the two asynchronous steps. The SDK success callback
     * reads it, and so does oNext later. Starting a new acceptance overwrites it.
     */
    private ModelContactEntity contactEntity;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_with_chat_with_new_friend;
    }

    @Override
    protected void initView() {
        try {
            setLeftBtnClick(true, getIntent().getStringExtra("title"));
            setRightBtnClick(0, "添加朋友", R.color.app_color_0, this);
            stringList = new ArrayList<>();
            adapter = new NewFriendAdapter(mContext, stringList, callback);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {
        updataFriend();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the default Realm instance when the screen is destroyed, after the superclass
        // teardown.
        Realm.getDefaultInstance().close();
    }

    private void updataFriend() {
        stringList.clear();
        // Passes false, the flag value that updataModelContactEntity later sets to true once a
        // request is accepted. The list is replaced as a whole, not merged.
        stringList.addAll(RealmDB.queryContactOther(false));
        adapter.updateListView(stringList);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitEvent event) {
        switch (event.exitType) {
            case 308:
                updataFriend();
                break;
        }
    }

    @Override
    protected void oNext(String json, String method) {
        if (method.equalsIgnoreCase("/chat/friends/add-friend")) {


            hideProgress();
            BaseResult<String> base = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
            });
            if (base.isStatus()) {
                // Marks the stored record as accepted before posting 309, so a screen reloading on
                // that event sees the new state. The server message is toasted whether or not the
                // status is true.
                RealmDB.updataModelContactEntity(true, contactEntity);
                EventBus.getDefault().post(new ExitEvent(309));
                finish();
            }
            Toaster.show(base.getMsg());
        }
    }

    @Override
    protected void oError() {
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(mContext, AddFriendActivity.class).putExtra("title", getResources().getString(R.string.app_chat_add_friend_title)).putExtra("type", 1));
    }

    private CallbackImp callback = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object object, int flag) {
            AcceptInvitation((ModelContactEntity) object);
        }

        @Override
        public void OnClickButtonOne(@NonNull Object object, int flag) {
            // Here flag is the key passed to RealmDB.delete, and the list is then reloaded from
            // storage.
            RealmDB.delete(flag);
            updataFriend();
        }
    };

    private void AcceptInvitation(ModelContactEntity entity) {
        if (!RxDataTool.isEmpty(entity)) {
            contactEntity = entity;
            showProgress();
            // The progress indicator stays up after SDK success. It is hidden only when the
            // add-friend reply reaches oNext or oError, or when this call fails.
            EMClient.getInstance().contactManager().asyncAcceptInvitation(contactEntity.getEasemob_id(),new EmCallBackInterface() {
                @Override
                public void success() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            api.requestAddFrinds(contactEntity.getM_id());
                        }
                    });
                }

                @Override
                public void error(int i, String s) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("失败");
                        }
                    });
                }
            });
        }
    }
}
