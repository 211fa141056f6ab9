/*
 * Shows the chat conversations from EMCHelper in a pull-to-refresh list with a search header.
 * UpdatedConversation is the single reload path: it refills conversationList in place, gives it to
 * the adapter and tells MainActivity to update. It runs on resume, on pull-down, on EventBus event
 * 310 and after a delete. A tap opens ChatActivity. The title comes from the group name, from the
 * sender's member_nick_name attribute or from the local contact's nickname. A long press saves the
 * row position and shows DeleteDialog, whose confirm callback deletes that conversation.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.chat.ChatWithAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;
import com.my.organizat.xiangyuproject.hx.EMCHelper;
import com.my.organizat.xiangyuproject.hx.RealmDB;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.AddFriendActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.ChatActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.view.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.RxDataTool;

public class chatWithFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemLongClickListener, View.OnClickListener {
    @BindView(R.id.conversation)
    PullToRefreshListView toRefreshListView;

    /**
     * The same instance is given to the adapter and is only cleared and refilled, never replaced,
     * so the adapter keeps seeing the current data.
     */
    protected List<EMConversation> conversationList = null;
    private ChatWithAdapter adapter;
    /**
     * Set by casting the host in initView, so this fragment must be hosted by MainActivity.
     * UpdatedConversation calls it on every reload.
     */
    public MainActivity mainActivity;

    private DeleteDialog deleteDialog;
    /**
     * The raw list position of the last long press, header rows included. The delete callback
     * subtracts the header count before it indexes conversationList.
     */
    private int position = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_with_chat_with;
    }

    @Override
    public void onResume() {
        super.onResume();
        UpdatedConversation(false);
    }

    @Override
    protected void initView() {
        try {
            // callbackImp is a field initializer, so it already holds its object when initView
            // runs.
            deleteDialog = new DeleteDialog(getActivity(), callbackImp);
            mainActivity = (MainActivity) getActivity();
            View header = LayoutInflater.from(getActivity()).inflate(R.layout.activity_main_with_chat_with_head, null);
            header.findViewById(R.id.layout_search).setOnClickListener(this);
            // The header is not selectable, but it still counts in getHeaderViewsCount. Click and
            // long-press positions are shifted by it.
            toRefreshListView.getRefreshableView().addHeaderView(header, null, false);

            conversationList = new ArrayList<>();
            adapter = new ChatWithAdapter(getActivity(), conversationList);
            toRefreshListView.setAdapter(adapter);
            toRefreshListView.setOnItemClickListener(this);
            toRefreshListView.setOnRefreshListener(this);
            // The long-click listener goes on the inner ListView, so its position counts the same
            // header rows as item clicks do.
            toRefreshListView.getRefreshableView().setOnItemLongClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String response, String method) {

    }

    @Override
    protected void oError() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ExitEvent exitEvent) {
        switch (exitEvent.exitType) {
            case 310:
                UpdatedConversation(false);
                break;
        }
    }


    /**
     * refresh is true only from a pull-down. Only then is there a spinner to stop.
     */
    private void UpdatedConversation(boolean refresh) {
        conversationList.clear();
        conversationList.addAll(EMCHelper.getInstance().loadConversationList());
        adapter.updateListView(conversationList);
        mainActivity.updateNews();
        if (refresh) {
            onRefreshComplete();
        }

    }

    /**
     * 刷新完成
     */
    private void onRefreshComplete() {
        if (toRefreshListView.isRefreshing()) {
            toRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
        deleteDialog.show();
        // Returning true consumes the long press, so no item click is sent for the same touch.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int number = toRefreshListView.getRefreshableView().getHeaderViewsCount();
        if (!RxDataTool.isEmpty(conversationList)) {
            // The list position minus the header rows gives the conversation index.
            EMConversation emConversation = conversationList.get(position - number);
            String title = "";
            String userId = emConversation.conversationId();
            if (emConversation.isGroup()) {
                title = EMClient.getInstance().groupManager().getGroup(userId).getGroupName();
            } else {
                // If no message from the other side exists yet, the title comes from the local
                // contact keyed by the last message's recipient.
                EMMessage message = emConversation.getLatestMessageFromOthers();
                if (RxDataTool.isEmpty(message)) {
                    ModelContactEntity entity = RealmDB.queryModelContactEntity(true, emConversation.getLastMessage().getTo());
                    title = entity.getNickname();
                } else {
                    try {
                        // If the attribute is missing, the exception is caught and the title stays
                        // an empty string.
                        title = message.getStringAttribute("member_nick_name");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Groups open as chat type 2, and one-to-one chats as type 1.
            int chatType = emConversation.isGroup() ? 2 : 1;
            startActivity(ChatActivity.class, title, userId, chatType);

        }

    }

    /**
     * Overload that packs "title", "userId" and "chatType" for ChatActivity.
     */
    private void startActivity(Class<?> clazz, String title, String userId, int chatType) {
        startActivity(new Intent(getActivity(), clazz).putExtra("title", title).putExtra("userId", userId).putExtra("chatType", chatType));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        UpdatedConversation(true);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickDetermine() {
            int number = toRefreshListView.getRefreshableView().getHeaderViewsCount();
            if (!RxDataTool.isEmpty(conversationList)) {
                EMConversation emConversation = conversationList.get(position - number);
                // Uses the position saved by the last long press. After the delete, the list
                // reloads without the pull-down spinner.
                EMClient.getInstance().chatManager().deleteConversation(emConversation.conversationId(), true);
                UpdatedConversation(false);
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
                // Opens the same search screen with the title and type 5, but sets no "id" extra.
                startActivity(new Intent(getActivity(), AddFriendActivity.class).putExtra("title", "搜索").putExtra("type", 5));
                break;
        }
    }

}
