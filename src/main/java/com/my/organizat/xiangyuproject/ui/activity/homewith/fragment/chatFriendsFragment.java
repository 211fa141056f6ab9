/*
 * Shows the user's friends as a pull-to-refresh list ordered by PinyinComparator, with a header
 * row for search, group chat and new friends, and a footer that shows the friend count. filledData
 * is the only place the rows are built. It reads contacts from RealmDB, gives each one a
 * one-letter sort key and refills the static contactData list, which it hands to the adapter. A
 * pull-down calls api.requestFrinds. The "/chat/friends/my-friends" reply is stored in RealmDB,
 * and the list is then rebuilt from the store. EventBus events can show the new-friend dot or
 * rebuild the list, and the side bar scrolls to a letter's section.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.assistne.icondottextview.IconDotTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.chat.chatFriendsAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.RealmDB;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.AddFriendActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.NewFriendActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.CharacterParser;
import com.my.organizat.xiangyuproject.ui.activity.homewith.PinyinComparator;
import com.my.organizat.xiangyuproject.ui.activity.homewith.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.RxDataTool;

public class chatFriendsFragment extends BaseFragment implements SideBar.OnTouchingLetterChangedListener, AdapterView.OnItemClickListener, View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.ContactList)
    PullToRefreshListView toRefreshListView;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    private TextView tvNumber;
    private ListView listView;
    /**
     * Static, so the new-friend dot can be reached without this instance. Each initView points it
     * at the newly inflated header view.
     */
    public static IconDotTextView textnew;



    private chatFriendsAdapter adapter;

    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;

    /**
     * Cleared and refilled in place by every filledData call. onItemClick indexes it after taking
     * away the header rows, so its order must stay the same as the adapter's rows.
     */
    public static List<ModelContactEntity> contactData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_with_chat_friends;
    }

    @Override
    protected void initView() {
        contactData = new ArrayList<>();

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        listView = toRefreshListView.getRefreshableView();
        View HeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_main_with_chat_friends_header, null);
        View FooterView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_main_with_chat_friends_bottom, null);

        // Must be assigned before filledData first runs at adapter creation, because filledData
        // writes the friend count into it.
        tvNumber =FooterView.findViewById(R.id.friends_tv_number);

        HeaderView.findViewById(R.id.friend_layout_search).setOnClickListener(this);
        HeaderView.findViewById(R.id.friend_layout_group).setOnClickListener(this);
        HeaderView.findViewById(R.id.friend_layout_new).setOnClickListener(this);

        textnew = (IconDotTextView) HeaderView.findViewById(R.id.tv_new);

        // A header added with isSelectable false gives no contact click, but it still counts in
        // getHeaderViewsCount. Every list position is therefore shifted by the header rows. The
        // footer is added as selectable, so it can reach onItemClick.
        listView.addHeaderView(HeaderView, null, false);
        listView.addFooterView(FooterView);

        sideBar.setOnTouchingLetterChangedListener(this);
        // Header, footer and listeners are set up before the adapter is built and attached, so the
        // first filledData already has tvNumber to write to.
        adapter = new chatFriendsAdapter(getActivity(), filledData());

        toRefreshListView.setAdapter(adapter);

        toRefreshListView.setOnItemClickListener(this);
        toRefreshListView.setOnRefreshListener(this);


    }


    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds from RealmDB each time the fragment comes back, so changes made in other
        // screens show up. It also hides the new-friend dot.
        adapter.updateListView(filledData());
        textnew.setDotVisibility(false);

    }


    @Override
    protected void oNext(String response, String method) {
        switch (method) {
            case "/chat/friends/my-friends":
                // The TypeReference keeps the nested generic type, so getResult yields a list of
                // ModelContactEntity and not raw JSON objects.
                BaseResult<List<ModelContactEntity>> resultList =
                        JSONObject.parseObject(response, new TypeReference<BaseResult<List<ModelContactEntity>>>() {
                        });
                if (resultList.isStatus()) {
                    // The server list is written to the store first, and the rows are then rebuilt
                    // by reading it back. The list always shows what RealmDB holds, filtered by
                    // queryContactOther(true).
                    RealmDB.updataModelContactEntity(resultList.getResult());
                    adapter.updateListView(filledData());//更新适配器列表
                } else {
                    Toaster.show(resultList.getMsg());
                }
                // Runs after success and after failure, so the pull-down spinner stops either way.
                onRefreshComplete();
                break;
        }

    }

    @Override
    protected void oError() {
        // A failed request also ends the spinner. Otherwise the list would stay in its refreshing
        // state.
        onRefreshComplete();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ExitEvent exitEvent) {
        switch (exitEvent.exitType) {
            // The handler runs on the main thread because both cases touch views.
            case 308:
                //显示新朋友提示
                textnew.setDotVisibility(true);
                break;
            case 309:
                //刷新好友列表
                adapter.updateListView(filledData());
                break;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {

        // Only the first character of the touched letter is used. A result of -1 means no section
        // for it, and the list stays where it is. The adapter's index is shifted past the header rows.
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            listView.setSelection(position + listView.getHeaderViewsCount());
        }

    }


    /**
     * Example: if getSelling returns "zhang" for a nickname, the key is "Z". If it returns text
     * that starts with a digit or symbol, the key is "#". With 12 contacts, the footer gets
     * app_chat_friend formatted with "12". The list is sorted only after the count is set.
     */
    private List<ModelContactEntity> filledData() {
        List<ModelContactEntity> contactEntityList = RealmDB.queryContactOther(true);
        contactData.clear();
        for (ModelContactEntity entity : contactEntityList) {
            String pinyin = characterParser.getSelling(entity.getNickname());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // Only a single uppercase Latin letter is kept as a key. Anything else is grouped
            // under "#".
            if (sortString.matches("[A-Z]")) {
                entity.setSortLetters(sortString.toUpperCase());
            } else {
                entity.setSortLetters("#");
            }
            contactData.add(entity);
        }
        String st_number = String.format(mContext.getString(R.string.app_chat_friend), "" + contactData.size());
        tvNumber.setText(st_number);
        Collections.sort(contactData, pinyinComparator);
        return contactData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with h header rows, position h maps to contactData index 0.
        int number = toRefreshListView.getRefreshableView().getHeaderViewsCount();
        int index = position - number;
        // the footer row is clickable too and has no contact behind it
        if (!RxDataTool.isEmpty(contactData) && index >= 0 && index < contactData.size()) {
            ModelContactEntity m = contactData.get(index);
            // The contact's nickname becomes the title extra and its m_id the "id" extra, with
            // type -1.
            startsActivity(EncounterTAActivity.class, m.getNickname(), m.getM_id(), -1);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.friend_layout_search://搜索好友
                startsActivity(AddFriendActivity.class, "搜索", "", 5);
                break;
            case R.id.friend_layout_new://新的朋友
                startsActivity(NewFriendActivity.class, "新朋友", "", -1);
                break;
            case R.id.friend_layout_group://群聊
                startsActivity(AddFriendActivity.class, "群聊", "", 3);
                break;
        }
    }

    /**
     * Packs the extras under the keys "id", "title" and "type", which the started activities read.
     * For header buttons, "id" is an empty string.
     */
    private void startsActivity(Class<?> clazz, String title, String im_id, int type) {
        startActivity(new Intent(getActivity(), clazz).putExtra("id", im_id).putExtra("title", title).putExtra("type", type));
    }

    /**
     * 刷新完成
     */
    private void onRefreshComplete() {
        // Called from oNext and oError. The check keeps onRefreshComplete from running when no
        // pull-down is in progress.
        if (toRefreshListView.isRefreshing()) {
            toRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The result comes back through oNext under "/chat/friends/my-friends", or through oError.
        api.requestFrinds();
    }

    /**
     * Pull-up does nothing. This list has no paging.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }


}
