/*
 * Shows a contact or group list whose behaviour depends on the integer type extra: types 1 and 5
 * open a profile page, 2 and 4 pick contacts with checkboxes, and 3 lists joined chat groups and
 * opens a group chat. initView builds the adapter and fills the list for types 2, 3 and 4; the
 * other types start empty and fill from searches. Type 1 searches on the server and oNext refills
 * the list from the /chat/friends/search response, type 5 queries RealmDB, and the rest filter by
 * nickname in memory. Pressing Done gathers the checked contacts' Easemob ids, posts them on the
 * EventBus and closes the activity.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.chat.FriendAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.RealmDB;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.fragment.chatFriendsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import view.RxDataTool;
import view.RxKeyboardTool;

public class AddFriendActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, TextView.OnEditorActionListener {
    @BindView(R.id.friend_list)
    ListView friend_list;
    @BindView(R.id.friend_et_search)
    EditText ed_Search;
    @BindView(R.id.head_right_title)
    TextView rightTitle;

    /**
     * Mode from the intent extra; -1 when absent, which matches no case, so clicks and searches
     * then do nothing.
     */
    private int type = -1;

    /**
     * listData is the full list; searchData holds the latest in-memory search hits and, when
     * non-empty, stands in for listData in type 3 clicks and in Done.
     */
    private List<ModelContactEntity> listData;
    private List<ModelContactEntity> searchData;
    private FriendAdapter adapter;
    private List<EMGroup> groupList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat_with_add_friend;
    }

    @Override
    protected void initView() {
        try {
            setLeftBtnClick(true, getIntent().getStringExtra("title"));
            type = getIntent().getIntExtra("type", -1);

            ed_Search.setOnEditorActionListener(this);

            listData = new ArrayList<>();
            searchData = new ArrayList<>();

            adapter = new FriendAdapter(mContext, listData, type);
            friend_list.setAdapter(adapter);
            friend_list.setOnItemClickListener(this);
            friend_list.setDividerHeight(0);

            switch (type) {
                case 2:
                case 4:
                    setTextAlpha(false, rightTitle);
                    // Types 2 and 4 start from the contacts in chatFriendsFragment.contactData,
                    // marked against the ids in the model extra; Done starts dimmed and is
                    // re-checked against the selection.
                    listData.addAll(ComparisonData(chatFriendsFragment.contactData));
                    adapter.updateListView(listData);
                    getCheckedSize();
                    break;
                case 3: //已加入的群组
                    getGroupsData();
                    break;
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Shows the right header button as Done and wires it to onClick; a non-clickable button is
     * drawn at alpha 100 of 255 instead of fully opaque.
     */
    public void setTextAlpha(boolean isClickable, TextView textView) {
        textView.setOnClickListener(this);
        textView.setClickable(isClickable);
        textView.setText("完成");
        textView.setVisibility(View.VISIBLE);
        if (isClickable)
            textView.setTextColor(Color.argb(255, 255, 255, 255));
        else
            textView.setTextColor(Color.argb(100, 255, 255, 255));
    }

    /**
     * 创建群组选择联系人时比较 传过来和数据源
     */
    private List<ModelContactEntity> ComparisonData(List<ModelContactEntity> contactData) {
        //保存比较后的数据
        List<ModelContactEntity> CheckedData = new ArrayList<>();
        if (!RxDataTool.isEmpty(contactData)) {
            List<String> memberData = getIntent().getStringArrayListExtra("model");
            // Each contact is marked selected when its Easemob id equals, ignoring case, any id in
            // memberData, else unselected; e.g. ids [a,b] against members [B] leave a unselected
            // and b selected. The same contact objects are changed and added, and with no member
            // ids they are added with their flags unchanged.
            if (memberData.size() > 0) {
                for (int i = 0; i < contactData.size(); i++) {
                    ModelContactEntity contactEntity = contactData.get(i);
                    for (String st : memberData) {
                        if (contactEntity.getEasemob_id().equalsIgnoreCase(st)) {
                            contactEntity.setSelect(true);
                            break;
                        } else {
                            contactEntity.setSelect(false);
                        }
                    }
                    CheckedData.add(contactEntity);
                }
            } else {
                CheckedData.addAll(contactData);
            }
        }
        return CheckedData;
    }

    /**
     * Fetches the joined groups on a worker thread and then loads each group's details from the
     * server one by one; the list is filled on the UI thread, with each group's id, name and
     * extension stored as m_id, nickname and url.
     */
    private void getGroupsData() {
        showProgress();
        groupList = new ArrayList<>();
        new Thread(new Runnable() {
            public void run() {
                try {
                    List<EMGroup> EMGroupList = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                    if (!RxDataTool.isEmpty(EMGroupList)) {
                        for (EMGroup group : EMGroupList) {
                            EMGroup emGroup = EMClient.getInstance().groupManager().getGroupFromServer(group.getGroupId());
                            groupList.add(emGroup);
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    hideProgress();
                }
                // Also runs after a failed fetch, so the list shows whatever groups were loaded
                // before the error.
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideProgress();
                        for (EMGroup group : groupList) {
                            ModelContactEntity modelContactEntity = new ModelContactEntity();
                            modelContactEntity.setM_id(group.getGroupId());
                            modelContactEntity.setNickname(group.getGroupName());
                            modelContactEntity.setUrl(group.getExtension());
                            listData.add(modelContactEntity);
                        }
                        adapter.updateListView(listData);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void oNext(String json, String method) {
        // Only the friend search response is handled; a failed status empties the list and shows
        // the server message.
        if (method.equalsIgnoreCase("/chat/friends/search")) {
            BaseResult<List<ModelContactEntity>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<ModelContactEntity>>>() {
            });
            listData.clear();
            if (result.isStatus()) {
                listData.addAll(result.getResult());
            } else Toaster.show(result.getMsg());
            adapter.updateListView(listData);
        }
    }

    @Override
    protected void oError() {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!RxDataTool.isEmpty(listData)) {
            switch (type) {
                case 1:
                    startsActivity(EncounterTAActivity.class, listData.get(position).getM_id());
                    break;
                case 2:
                    // The row's checkbox is flipped in the view, the new state is recorded in the
                    // adapter for this position, and then Done is enabled or dimmed to match.
                    FriendAdapter.ViewHolder viewCache = (FriendAdapter.ViewHolder) view.getTag();
                    viewCache.checkBox.toggle();
                    adapter.checkBox(position, viewCache.checkBox.isChecked());
                    getCheckedSize();
                    break;
                case 3:
                    ModelContactEntity contactEntity;
                    // After an in-memory search the position indexes the search hits, not the full
                    // list.
                    if (!RxDataTool.isEmpty(searchData)) {
                        contactEntity = searchData.get(position);
                    } else {
                        contactEntity = listData.get(position);
                    }
                    startActivity(new Intent(mContext, ChatActivity.class).putExtra("title", contactEntity.getNickname()).putExtra("userId", contactEntity.getM_id()).putExtra("chatType", 2));
                    finish();
                    break;
                case 4:
                    // Type 4 ignores clicks on contacts whose select flag is already set, so they
                    // cannot be toggled here.
                    if (!listData.get(position).isSelect()) {
                        FriendAdapter.ViewHolder viewHolder = (FriendAdapter.ViewHolder) view.getTag();
                        viewHolder.checkBox.toggle();
                        adapter.checkBox(position, viewHolder.checkBox.isChecked());
                        getCheckedSize();
                    }
                    break;
                case 5:
                    startsActivity(EncounterTAActivity.class, listData.get(position).getM_id());
                    break;
            }
        }
    }

    //启动activity传数据
    private void startsActivity(Class<?> zClass, String id) {
        mContext.startActivity(new Intent(mContext, zClass).putExtra("id", id));
    }

    @Override
    public void onClick(View v) { //完成
        setTransferModel(getStringArray());
    }

    /**
     * Reads checked positions from the search hits when a search is active, otherwise from the
     * full list, and returns their Easemob ids.
     */
    private String[] getStringArray() {
        ArrayList<String> stringData;
        if (!RxDataTool.isEmpty(searchData)) {
            stringData = getCheckedData(searchData);
        } else {
            stringData = getCheckedData(listData);
        }
        return stringData.toArray(new String[stringData.size()]);
    }

    private ArrayList<String> getCheckedData(List<ModelContactEntity> listData) {
        ArrayList<String> stringData = new ArrayList<>();
        if (!RxDataTool.isEmpty(listData)) {
            // Each true entry's key is taken as a position in the given list; e.g. entries
            // {0:true, 2:false, 3:true} return the ids of items 0 and 3.
            for (int j = 0; j < adapter.selectArray.size(); j++) {
                if (adapter.selectArray.valueAt(j)) {
                    ModelContactEntity entity = listData.get(adapter.selectArray.keyAt(j));
                    stringData.add(entity.getEasemob_id());
                }
            }
        }
        return stringData;
    }

    //创建群组时判断确认创建颜色
    private void getCheckedSize() {
        // Done becomes active once any entry is true and dimmed otherwise; with no entries at all
        // the button keeps its current state.
        for (int j = 0; j < adapter.selectArray.size(); j++) {
            if (adapter.selectArray.valueAt(j) == true) {
                setTextAlpha(true, rightTitle);
                break;
            } else {
                setTextAlpha(false, rightTitle);
            }
        }
    }

    /**
     * 事件总线传递
     */
    private void setTransferModel(String[] item) {
        // Receivers match event code 19 and read the id array from it; the activity then closes.
        EventBus.getDefault().post(new ExitEvent<>(19, item));
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchData(RxDataTool.getEdtext(ed_Search));
            RxKeyboardTool.hideSoftInput(mContext, ed_Search);
            flag = true;
        }
        return flag;
    }

    private void searchData(String key) {
        switch (type) {
            case 1:
                api.requestSearch(key, 1);
                break;
            case 2:
            case 3:
            case 4:
                search(key);
                break;
            case 5:
                listData.clear();
                listData.addAll(RealmDB.querylike(key, userInfo.getId()));
                adapter.updateListView(listData);
                break;
        }

    }

    /**
     * Keeps contacts whose nickname contains the typed text literally, since quoting makes regex
     * characters plain; e.g. "a.b" matches "xa.by" but not "axb". Type 4 re-marks the hits against
     * the model extra, and types 2 and 4 reset the adapter selection to the hits. An empty key
     * restores the full list and its selection.
     */
    public void search(String name) {
        searchData.clear();
        if (!RxDataTool.isEmpty(name)) {
            // 按字面匹配昵称
            Pattern pattern = Pattern.compile(Pattern.quote(name));
            for (int i = 0; i < listData.size(); i++) {
                Matcher matcher = pattern.matcher(listData.get(i).getNickname());
                if (matcher.find()) {
                    searchData.add(listData.get(i));
                }
            }
            if (type == 4) {
                List<ModelContactEntity> ModelContact = ComparisonData(searchData);
                searchData.clear();
                searchData.addAll(ModelContact);
                adapter.setSelectArray(searchData);
            }
            if (type == 2) {
                adapter.setSelectArray(searchData);
            }
            adapter.updateListView(searchData);
        } else {
            // Clearing searchData above also makes later clicks and Done use listData again.
            adapter.setSelectArray(listData);
            adapter.updateListView(listData);
        }
    }

}
