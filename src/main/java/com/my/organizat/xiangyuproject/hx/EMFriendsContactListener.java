package com.my.organizat.xiangyuproject.hx;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hyphenate.EMContactListener;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;

import timber.log.Timber;

/**
 * 监听联系人的变化
 */

public class EMFriendsContactListener implements EMContactListener {

    /**
     * Holds only the most recent invitation; each call replaces it.
     */
    private ModelContactEntity contactEntity = null;

    @Override
    public void onContactAdded(String username) {
        Timber.i("===========增加了联系人时回调此方法================"+ username);


    }
    @Override
    public void onContactDeleted(String s) {

    }
    /**
     * reason is parsed as a JSON object into a contact entity. It is stored as a non-friend row,
     * then the notifier plays its alert. If parsing fails or yields null, the invitation is logged and skipped.
     */
    @Override
    public void onContactInvited(String username, String reason) {
        try {
            contactEntity = JSONObject.parseObject(reason, new TypeReference<ModelContactEntity>() {
            });
        } catch (JSONException e) {
            contactEntity = null;
        }
        if (contactEntity == null) {
            Timber.w("===========好友邀请内容无法解析================" + username);
            return;
        }
        // Set after parsing so the inviter's username wins over any id inside the payload.
        contactEntity.setEasemob_id(username);
        RealmDB.addFriends(contactEntity);
        EMCHelper.getInstance().getNotifier().vibrateAndPlayTone(null);
    }

    //	对方同意加朋友
    @Override
    public void onFriendRequestAccepted(String username) {
        Timber.i("===========好友请求被同意================"+ username);
    }

    //    被拒绝
    @Override
    public void onFriendRequestDeclined(String s) {
        Timber.i("===========好友请求被拒绝================"+ s);
    }

}
