package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.my.organizat.xiangyuproject.AppContext;

/**
 * The chat of ChatActivity. Outgoing messages carry the sender's nickname, which the other side's
 * conversation list shows as the title.
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    protected void sendMessage(EMMessage message) {
        message.setAttribute("member_nick_name", AppContext.getInstance().getUserInfo().getNickname());
        super.sendMessage(message);
    }
}
