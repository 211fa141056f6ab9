/*
 * Shows a group's members in a pull-to-refresh grid. getGroup fetches the group from the Easemob
 * server and builds an id list with the owner first. It then asks the app API for member profiles,
 * and oNext turns that reply into grid entries followed by an invite tile and, for the owner only,
 * a delete tile. Picking contacts from the invite tile returns as ExitEvent 19. The owner adds
 * those contacts directly, while other members send invitations. The delete tile switches the
 * adapter into delete mode, and the adapter then reports the member to remove through callback.
 * Every successful add, invite or removal posts ExitEvent 32.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.chat.OwnerAdminAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.RxDataTool;
import view.RxKeyboardTool;

public class GroupMemberActivity extends BaseActivity implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.group_avatar)
    PullToRefreshGridView pullToRefreshGridView;

    @BindView(R.id.friend_et_search)
    EditText ed_Search;

    /**
     * Holds the member entries and then the tiles. The tiles are told apart by an m_id of "add" or
     * "delete", which onItemClick switches on.
     */
    private List<ModelContactEntity> listData;//列表数据
    private OwnerAdminAdapter adapter;
    /**
     * Starts as true and is recomputed on each successful group load. It decides whether the
     * delete tile appears and whether picked contacts are added or invited.
     */
    private boolean isOwner = true;
    /**
     * While true, taps on the invite tile and on member entries are ignored, so only the delete
     * tile responds.
     */
    private boolean isDeleteView = false;
    /**
     * Assigned on the UI thread after each successful server fetch. oNext copies it into the
     * adapter before the list is rebuilt.
     */
    private EMGroup emGroup;
    private String groupId;
    /**
     * Rebuilt on each load with the owner first, then the current user if not the owner, then the
     * other members. This is the id list sent for the portrait request.
     */
    private List<String> memberList = Collections.synchronizedList(new ArrayList<String>());

    @Override
    public int getContentViewId() {
        return R.layout.activity_group_details_member;
    }

    @Override
    protected void initView() {
        try {
            listData = new ArrayList<>();
            adapter = new OwnerAdminAdapter(mContext, listData, callback);
            pullToRefreshGridView.setAdapter(adapter);
            pullToRefreshGridView.setOnItemClickListener(this);
            ed_Search.setOnEditorActionListener(this);
            groupId = getIntent().getStringExtra("id");
            setLeftBtnClick(true, getIntent().getStringExtra("title"));
            // Only pull-down does anything: it reloads the whole group. Pull-up is left empty.
            pullToRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                    getGroup();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {

                }
            });

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {
        getGroup();
    }

    @Override
    protected void oNext(String json, String method) {
        // Handles only the portrait reply; replies on other paths are ignored here.
        if (method.equalsIgnoreCase("/chat/friends/friends-portrait")) {


            hideProgress();
            onRefreshComplete();
            adapter.setEmGroup(emGroup);
            BaseResult<List<ModelContactEntity>> base = JSONObject.parseObject(json, new TypeReference<BaseResult<List<ModelContactEntity>>>() {
            });
            // Cleared before the status check. On a failed status the list is left empty and only
            // the server message is shown, without calling updateListView.
            listData.clear();
            if (base.isStatus()) {
                listData.addAll(base.getResult());
                // Tiles go after the members. For example, three returned members give five
                // entries for the owner (three plus invite plus delete) and four for everyone
                // else.
                listData.add(new ModelContactEntity("邀请", "add"));
                if (isOwner) {
                    listData.add(new ModelContactEntity("删除", "delete"));
                }
                adapter.updateListView(listData);
            } else {
                Toaster.show(base.getMsg());
            }
        }
    }

    @Override
    protected void oError() {
        hideProgress();
        onRefreshComplete();
    }

    private void onRefreshComplete() {
        if (pullToRefreshGridView.isRefreshing()) {
            pullToRefreshGridView.onRefreshComplete();
        }
    }

    /**
     * The adapter calls this with the ModelContactEntity chosen in delete mode.
     */
    private CallbackImp callback = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object data) {
            removeUserFromGroup((ModelContactEntity) data);
        }
    };

    /**
     * Removes the member by Easemob id. On success the same entity object is dropped from listData
     * without reloading from the server, so the tiles stay at the end.
     */
    private void removeUserFromGroup(final ModelContactEntity contactEntity) {
        if (RxDataTool.isEmpty(contactEntity)) {
            return;
        }
        showProgress();
        EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, contactEntity.getEasemob_id(),new EmCallBackInterface() {
            @Override
            public void success() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        listData.remove(contactEntity);
                        adapter.updateListView(listData);
                        Toaster.show("删除成功");
                        notice();
                    }
                });
            }

            @Override
            public void error(int i, String s) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        // On failure the list is only redrawn, since it has not been changed.
                        adapter.updateListView(listData);
                        Toaster.show("删除失败");
                    }
                });
            }
        });
    }

    /**
     * Called for the first load, for pull-down refresh and after a successful add or invite. The
     * progress indicator it shows is hidden in oNext or oError, or by its own error callback.
     */
    private void getGroup() {
        showProgress();
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, new EMValueCallBack<EMGroup>() {

            @Override
            public void onSuccess(final EMGroup emGroup) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GroupMemberActivity.this.emGroup = emGroup;
                        memberList.clear();
                        // The owner check ignores case, the same comparison used for the current
                        // user's id.
                        isOwner = GroupMemberActivity.this.emGroup.getOwner().equalsIgnoreCase(EMClient.getInstance().getCurrentUser());
                        memberList.add(emGroup.getOwner());
                        // getMembers leaves out the owner and the current user, so a non-owner adds
                        // themselves, as GroupDetailsActivity does.
                        if (!isOwner) {
                            memberList.add(userInfo.getHxUser());
                        }
                        memberList.addAll(emGroup.getMembers());
                        // The whole ordered list is sent; the profile reply is expected to arrive
                        // in oNext under the portrait path.
                        api.requestHXFrinds(memberList);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        onRefreshComplete();
                    }
                });
            }
        });
    }

    /**
     * The owner's path. Unlike asyncInviteUser, it shows no progress indicator and does not check
     * for an empty array. On success it reloads the group instead of editing listData.
     */
    private void addUsersToGroup(String[] members) {
        EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, members,new EmCallBackInterface() {
            @Override
            public void success() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getGroup();
                        Toaster.show("邀请成功");
                        notice();
                    }
                });
            }

            @Override
            public void error(int i, String s) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.updateListView(listData);
                        Toaster.show("邀请失败");
                    }
                });
            }
        });
    }

    private void asyncInviteUser(String[] members) {
        if (RxDataTool.isEmpty(members)) {
            return;
        }
        // The invite is sent with a null reason.
        EMClient.getInstance().groupManager().asyncInviteUser(groupId, members,null, new EmCallBackInterface() {
            @Override
            public void success() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getGroup();
                        Toaster.show("邀请成功");
                        notice();
                    }
                });
            }

            @Override
            public void error(int i, String s) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.updateListView(listData);
                        Toaster.show("邀请失败");
                    }
                });
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExitEvent event) {
        // Only code 19 is handled. Its content must be a String[] of the picked ids, and the cast
        // fails otherwise.
        switch (event.exitType) {
            case 19:
                if (isOwner) {
                    addUsersToGroup((String[]) event.content);
                } else {
                    asyncInviteUser((String[]) event.content);
                }
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModelContactEntity modelContactEntity = listData.get(position);
        if (!RxDataTool.isEmpty(modelContactEntity)) {
            switch (modelContactEntity.getM_id()) {
                case "add": //邀请
                    if (!isDeleteView) {
                        // Gathers the ids already in the group (members, owner and, for a
                        // non-owner, the current user). The list is passed with type 4 to the
                        // contact picker, whose choices return as ExitEvent 19.
                        List<String> memberData = emGroup.getMembers();
                        memberData.add(emGroup.getOwner());
                        if (!isOwner) {
                            memberData.add(userInfo.getHxUser());
                        }
                        startActivity(new Intent(mContext, AddFriendActivity.class).putExtra("title", "选择联系人").putExtra("type", 4).putExtra("model", (Serializable) memberData));
                    }
                    break;
                case "delete": //删除
                    showDeletView();
                    break;
                default:
                    if (!isDeleteView) {
                        // Any other m_id is a member id, which opens that member's profile page
                        // with the nickname as its title.
                        startsActivity(EncounterTAActivity.class, modelContactEntity.getM_id(), modelContactEntity.getNickname());
                    }
                    break;
            }
        }
    }

    /**
     * Flips delete mode on each tap of the delete tile, and the adapter redraws its entries to
     * match.
     */
    private void showDeletView() {
        if (isDeleteView) {
            isDeleteView = false;
        } else {
            isDeleteView = true;
        }
        adapter.setDeletView(isDeleteView);
    }

    private void startsActivity(Class<?> activity, String value, String title) {
        startActivity(new Intent(mContext, activity).putExtra("id", value).putExtra("title", title));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        // 3 is the soft keyboard's search action (IME_ACTION_SEARCH). The event is consumed only
        // for that action, and the keyboard is hidden after the search runs.
        if (actionId == 3) {
            searchData(RxDataTool.getEdtext(ed_Search));
            RxKeyboardTool.hideSoftInput(mContext, ed_Search);
            flag = true;
        }
        return flag;
    }

    private void searchData(String key) {

    }


    private void notice(){
        EventBus.getDefault().post(new ExitEvent(32));
    }
}
