// Stand-in for EaseUI (Hyphenate's chat UI kit): not served and built on the chat SDK, which is replaced by an in-process service here; only the members this app calls.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

/**
 * Chat screen: the conversation's messages in a list, and a text box whose button sends through EMClient.
 * While shown, messages of its conversation appear as they arrive.
 * Arguments: "chatType" (1 single, 2 group) and "userId" (the other user, or the group id).
 */
public class EaseChatFragment extends Fragment {
    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected ListView listView;
    protected EditText inputText;
    private ArrayAdapter<String> adapter;
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) {
                if (toChatUsername.equals(m.getChatType() == EMMessage.ChatType.GroupChat ? m.getTo() : m.getFrom())) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (isResumed()) refresh();
                        }
                    });
                    return;
                }
            }
        }
    };

    /**
     * Builds a bare list and send bar in code, unlike EaseUI, whose chat screen inflates its own
     * layout with a message list and an input menu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt("chatType", 1);
        toChatUsername = fragmentArgs.getString("userId");
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(c);
        adapter = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(c);
        inputText = new EditText(c);
        bar.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(c);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                if (text.trim().isEmpty()) return;
                inputText.setText("");
                sendTextMessage(text);
            }
        });
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /** Re-reads the conversation (marking it read) into the list. */
    protected void refresh() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        adapter.clear();
        if (conversation == null) return;
        conversation.markAllMessagesAsRead();
        // Only text is handled: every body is cast to EMTextMessageBody, where EaseUI also shows
        // image, voice and other message kinds.
        for (EMMessage m : conversation.getAllMessages()) {
            adapter.add(m.getFrom() + ": " + ((EMTextMessageBody) m.getBody()).getMessage());
        }
        listView.setSelection(adapter.getCount() - 1);
    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == 2) message.setChatType(EMMessage.ChatType.GroupChat);
        sendMessage(message);
    }

    /** Subclasses may override to set message attributes, then call super. */
    protected void sendMessage(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }
}
