/*
 * Handles JPush broadcasts by action. Registration ids, plain notifications, rich-push callbacks
 * and connection changes are only logged. Custom messages and opened notifications carry a JSON
 * extra that is parsed into JpNotify and dispatched by its type code. Custom messages turn type
 * codes into EventBus ExitEvents for running screens. An opened notification builds an Intent for
 * the screen matching the code and starts it, with 103 and 104 also posting an event. printBundle
 * renders every extra for the debug log before any branch runs.
 */
package com.my.organizat.xiangyuproject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.model.JpNotify;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.MyNewMsgActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.notice.NoticeActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import timber.log.Timber;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any exception, such as a NumberFormatException from a non-numeric article id, ends
        // handling of this broadcast and is logged.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before any action check, so an intent with no extras fails here and
            // the outer catch logs it without reaching a branch.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // The extra is a JSON object mapped onto JpNotify; a missing or empty extra skips
                // dispatch entirely.
                final String miPush = bundle.getString("cn.jpush.android.EXTRA");
                if (!StringUtils.isEmpty(miPush)) {
                    JpNotify notify = JSONObject.parseObject(miPush, new TypeReference<JpNotify>() {
                    });
                    Timber.e("========getArticle_title==11111===="+notify.getType());
                    // A payload without a type gives a null switch key, which throws and is caught
                    // below.
                    switch (notify.getType()) {
                        case "101":
                            // Event code 24 carries the article title as its payload, as does code
                            // 23 for type 105.
                            EventBus.getDefault().post(new ExitEvent<>(24, notify.getArticle_title()));
                            break;
                        case "102":
                        case "103":
                        case "104":
                            // Types 102 to 104 share event code 20 and set msg to the type string,
                            // so subscribers tell them apart by msg; 103 and 104 post this again
                            // when their notification is opened.
                            ExitEvent<String> exitEvent = new ExitEvent<>(20);
                            exitEvent.msg = notify.getType();
                            EventBus.getDefault().post(exitEvent);
                            break;
                        case "105":
                            Timber.e("========getArticle_title======"+notify.getArticle_title());
                            EventBus.getDefault().post(new ExitEvent<>(23, notify.getArticle_title()));
                            break;
                        default:
                            break;
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt gives 0 when the id is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String msg = bundle.getString("cn.jpush.android.EXTRA");
                if (!StringUtils.isEmpty(msg)) {
                    JpNotify notify = JSONObject.parseObject(msg, new TypeReference<JpNotify>() {
                    });
                    // Starts without a target; each case below sets the screen class and extras,
                    // while type 2 and unknown types set none.
                    Intent intent1 = new Intent();
                    switch (notify.getType()) {
                        case "1":
                            intent1.setClass(context, NoticeActivity.class).putExtra("content", notify.getArticle_title());
                            break;
                        // News detail types are remapped: notification 3 opens with type 1, 4 with
                        // type 2 and 5 with type 3; for example type 4 with article_id 12 starts
                        // NewsDetailActivity with id 12 and type 2.
                        case "5":
                            intent1.setClass(context, NewsDetailActivity.class)
                                    .putExtra("id", Integer.parseInt(notify.getArticle_id())).putExtra("type", 3);
                            break;
                        case "7":
                        case "8":
                        case "9":
                            // Types 7, 8 and 9 all open the same activity detail screen with a
                            // numeric id.
                            intent1.setClass(context, ActivityDetailActivity.class)
                                    .putExtra("id", Integer.parseInt(notify.getArticle_id()));
                            break;
                        case "6":
                            // Unlike the other detail screens, the post screen gets the article id
                            // as an unparsed String.
                            intent1.setClass(context, PostDetailActivity.class).putExtra("id", notify.getArticle_id());
                            break;
                        case "3":
                            intent1.setClass(context, NewsDetailActivity.class)
                                    .putExtra("id", Integer.parseInt(notify.getArticle_id())).putExtra("type", 1);
                            break;
                        case "103":
                        case "104":
                            intent1.setClass(context, MyNewMsgActivity.class);
                            ExitEvent<String> exitEvent = new ExitEvent<>(20);
                            exitEvent.msg = notify.getType();
                            EventBus.getDefault().post(exitEvent);
                            break;
                        case "2":
                            break;
                        case "4":
                            intent1.setClass(context, NewsDetailActivity.class)
                                    .putExtra("id", Integer.parseInt(notify.getArticle_id())).putExtra("type", 2);
                            break;
                        default:
                            break;
                    }
                    // NEW_TASK is needed because a receiver's Context is not an Activity;
                    // CLEAR_TOP clears screens above an existing instance of the target in its
                    // task.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the change extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed for " + intent.getAction(), e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key becomes one line, read with the getter matching its expected type; the JSON
        // extra is expanded into one line per field.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    // An empty extra is logged and contributes no line.
                    continue;
                }

                try {
                    org.json.JSONObject json = new org.json.JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // An extra of {"type":"5","article_id":"12"} yields lines such as
                        // key:cn.jpush.android.EXTRA, value: [type - 5], and the same for
                        // article_id.
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON drops only this key's lines; other extras are still printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }
}
