/*
 * Shows the signed-in user's profile page: avatar, nickname, rank, five counters and an experience
 * bar, all reread from appContext's user info each time the fragment resumes. initView stores the
 * host MainActivity, which setBaseInfo and the logout path later use for image loading, tab
 * switching and progress display. Tapping the sign button calls api.getSign and disables the
 * button. The reply arrives in oNext, which shows a CenterDialog with the points gained, updates
 * the cached user info and redraws the page; onError re-enables the button. ExitEvent messages
 * adjust the friends label or show the new-message tip, and the quit button logs out of the
 * messaging service before returning to LoginActivity.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.network.exception.ApiException;
import com.zenbeno.utils.ThreadUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Sign;
import com.my.organizat.xiangyuproject.hx.EMCHelper;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTaCharmActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.integral.IntegralActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.myactivities.MyActivitiesActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.myfans.MyFansAndFocusActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.MyNewMsgActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.MyPublishActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.order.MyOrderActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.shielding.ShieldingActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.status.MyStatusActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.systemsetting.SystemSettingActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.view.DialogQuite;
import com.my.organizat.xiangyuproject.ui.activity.login.LoginActivity;
import com.my.organizat.xiangyuproject.uitls.UserCache;
import com.my.organizat.xiangyuproject.widget.HorizentalProgress;

import flyco.dialog.widget.base.BaseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import view.RxDataTool;

public class HomeUserInfoFragment extends BaseFragment {


    @BindView(R.id.main_user_iv_circle_tip)
    ImageView mainUserIvCircleTip;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.main_user_portrait)
    ImageView mainUserPortrait;
    @BindView(R.id.iv_unclear_img)
    ImageView ivUnclearImg;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_home_user_main_my_publish)
    TextView tvMyPublish;
    @BindView(R.id.pg_level)
    HorizentalProgress pgLevel;
    @BindView(R.id.ll_name_level)
    LinearLayout llNameLevel;
    @BindView(R.id.tv_charm)
    TextView tvCharm;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.tv_credits)
    TextView tvCredits;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_signs)
    TextView tvSign;
    @BindView(R.id.layout_user)
    ScrollView layoutUser;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.tv_my_social)
    TextView tvMySocial;
    @BindView(R.id.tv_my_activities)
    TextView tvMyActivities;
    @BindView(R.id.tv_my_system_setting)
    TextView tvMySystemSetting;
    @BindView(R.id.tv_my_shielding)
    TextView tvMyShielding;
    @BindView(R.id.tv_my_blacklist)
    TextView tvMyBlacklist;
    @BindString(R.string.my_shielding)
    String my_shielding;
    @BindString(R.string.my_blacklist)
    String my_blacklist;
    @BindView(R.id.tv_quite)
    TextView tvQuite;
    /**
     * Snapshot taken from appContext in setBaseInfo; it is null until the first onResume, which is
     * why tv_my_social has a fallback.
     */
    private UserInfo userInfo;
    /**
     * Host activity, set in initView; setBaseInfo, the friends click and EMCLoginOut all
     * dereference it.
     */
    private MainActivity mainActivity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_user;
    }

    @Override
    protected void initView() {
        // The new-message tip starts hidden; in this class only an ExitEvent of type 20 shows it,
        // and opening the message screen hides it again.
        mainUserIvCircleTip.setVisibility(View.GONE);
        // The cast assumes the fragment is hosted by MainActivity; any other host throws
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();
        mainActivity.initStatusBarTransparent();
    }

    /**
     * Redraws every header view from appContext's current user info; it is called from onResume
     * and again after a successful sign-in so the new points appear.
     */
    private void setBaseInfo() {
        userInfo = appContext.getUserInfo();
        mainActivity.imageManager.loadUserCircleImage(userInfo.getUrl(), mainUserPortrait);
        mainActivity.imageManager.load(userInfo.getUrl(), ivUnclearImg);
        tvNickName.setText(userInfo.getNickname());
        tvLevel.setText(userInfo.getRank());
        // Each counter follows the same pattern: values below 10000 show as they are, and larger
        // ones are divided by 10000 with integer division and suffixed with W. For example, 25000
        // gives 2 and shows 2W, while 9999 shows 9999. A null or non-numeric string makes parseInt
        // throw NumberFormatException, a subclass of IllegalArgumentException, and the raw string
        // is shown instead.
        String Dharm = userInfo.getCharm();
        try {
            int charm = Integer.parseInt(Dharm);
            int charm2 = charm / 10000;
            if (charm2 == 0) {
                tvCharm.setText(String.format("%d", charm));
            } else {
                tvCharm.setText(String.format("%dW", charm2));
            }
        } catch (IllegalArgumentException ee) {
            tvCharm.setText(userInfo.getCharm());

        }


        String DfridendsCount = userInfo.getFriends_count();
        try {
            int fridendsCount = Integer.parseInt(DfridendsCount);
            int fridendsCount2 = fridendsCount / 10000;
            if (fridendsCount2 == 0) {
                tvFriends.setText(String.format("%d", fridendsCount));
            } else {
                tvFriends.setText(String.format("%dW", fridendsCount2));
            }
        } catch (IllegalArgumentException ee) {
            tvFriends.setText(userInfo.getFriends_count());
        }

        String Dintegeal = userInfo.getIntegral();
        try {
            int integer = Integer.parseInt(Dintegeal);
            int integer2 = integer / 10000;
            if (integer2 == 0) {
                tvCredits.setText(String.format("%d", integer));
            } else {
                tvCredits.setText(String.format("%dW", integer2));
            }
        } catch (IllegalArgumentException ee) {
            tvCredits.setText(userInfo.getIntegral());
        }
        // The fans label is fed from the attention number and the focus label from the follow
        // number.
        String fans = userInfo.getAttention_number();
        try {
            int attention = Integer.parseInt(fans);
            int attention2 = attention / 10000;
            if (attention2 == 0) {
                tvFans.setText(String.format("%d", attention));
            } else {
                tvFans.setText(String.format("%dW", attention2));
            }
        } catch (IllegalArgumentException ee) {
            tvFans.setText(userInfo.getAttention_number());
        }
        String focus = userInfo.getFollow_number();
        try {
            int foucus = Integer.parseInt(focus);
            int foucus2 = foucus / 10000;
            if (foucus2 == 0) {
                tvFocus.setText(String.format("%d", foucus));
            } else {
                tvFocus.setText(String.format("%dW", foucus2));
            }
        } catch (IllegalArgumentException ee) {
            tvFocus.setText(userInfo.getFollow_number());
        }


        // An unsigned user gets the first sign_type label and a clickable button. Once signed, the
        // second label is shown and the button is disabled, so it cannot send another request.
        if (!userInfo.getSign_status()) {
            tvSign.setEnabled(true);
            tvSign.setClickable(true);
            tvSign.setText(getContext().getResources().getStringArray(R.array.sign_type)[0]);
        } else {
            tvSign.setText(getContext().getResources().getStringArray(R.array.sign_type)[1]);
            tvSign.setClickable(false);
            tvSign.setEnabled(false);
        }

        pgLevel.setApha(85);
        setProgress(userInfo);

    }

    /**
     * The bar's maximum is the experience total from getEmpirical. Progress is set only while the
     * current experience is below that maximum, so an equal or larger value leaves the bar's
     * progress as it was. For example, max 100 and current 100 changes nothing.
     */
    private void setProgress(UserInfo userInfo) {
        int max = userInfo.getEmpirical();
        pgLevel.setMax(max);
        if (userInfo.getCurrent_empirical() < max) {
            pgLevel.setProgress(userInfo.getCurrent_empirical());
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes changes made on other screens show when the user comes
        // back to this page.
        setBaseInfo();
    }

    @Override
    protected void oNext(String jsonData, String method) {
        Timber.i("签到====" + jsonData + "method===" + method);
        // The body is parsed as a sign result before the method is checked; only the
        // /member/sign/index reply is acted on.
        BaseResult<Sign> results = JSONObject.parseObject(jsonData, new TypeReference<BaseResult<Sign>>() {
        });
        if (method.equals("/member/sign/index")) {
            // Re-enables the button that onViewClicked disabled, whether or not the sign-in
            // succeeded; a failed status does nothing else.
            tvSign.setEnabled(true);
            if (results.isStatus()) {
                // The dialog shows the points gained, formatted as +N by
                // CenterDialog.onCreateView.
                CenterDialog dialog = new CenterDialog(getContext(), results.getResult().getIncrease());
                dialog.show();
                // Marks the cached user as signed and stores the new point total, so the
                // setBaseInfo call below reads the updated values from appContext.
                if (!appContext.getUserInfo().getSign_status()) {
                    appContext.getUserInfo().setSign_status(2);
                }
                appContext.getUserInfo().setIntegral(results.getResult().getMember_integral());
                Timber.i("====sig========" + results.getResult().getSign_status() + "============");
                tvSign.setText(getContext().getResources().getStringArray(R.array.sign_type)[1]);
                setBaseInfo();
                // Leaves the button unclickable after success, although it was enabled at the top
                // of this branch.
                tvSign.setClickable(false);
                // Closes the dialog automatically after 2000 ms. The Handler is bound to the
                // calling thread's looper, and the RxDataTool.isEmpty check decides whether
                // dismiss runs.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!RxDataTool.isEmpty(dialog)) {
                            dialog.dismiss();
                        }
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void oError() {

    }

    @Override
    public void onError(ApiException e, String method) {
        // Any failed request re-enables the sign button, so a failed sign-in can be tried again.
        super.onError(e, method);
        tvSign.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataSynEvent(final ExitEvent eventCentre) {
        // Types 7 and 8 lower the displayed friends count by one, type 20 shows the message tip
        // for the listed codes, and every other type is ignored.
        switch (eventCentre.exitType) {
            case 7:
            case 8:
                try {
                    // The decrement starts from appContext's stored count and changes only the
                    // label, for example stored 10 shows 9; setBaseInfo later redraws the label
                    // from the stored count.
                    int fridendsCount = Integer.parseInt(appContext.getUserInfo().getFriends_count());
                    fridendsCount = fridendsCount - 1;
                    int fridendsCount2 = fridendsCount / 10000;
                    if (fridendsCount2 == 0) {
                        tvFriends.setText(String.format("%d", fridendsCount));
                    } else {
                        tvFriends.setText(String.format("%dW", fridendsCount2));
                    }
                } catch (IllegalArgumentException ee) {
                    // On a parse failure the snapshot's raw friends string is shown.
                    tvFriends.setText(userInfo.getFriends_count());
                }
                break;
            case 20:

                Timber.i("新消息======" + eventCentre.msg);
                if (("102".equals(eventCentre.msg) || "103".equals(eventCentre.msg) || "104".equals(eventCentre.msg))) {
                    // The null check covers events that arrive while the views are not bound.
                    if (mainUserIvCircleTip != null) {
                        mainUserIvCircleTip.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }

    }


    /**
     * Callback for the quit confirmation dialog; OnClickAdd runs the base handling and then starts
     * EMCLoginOut.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickAdd() {
            super.OnClickAdd();
            EMCLoginOut();
        }
    };


    @OnClick({R.id.tv_signs, R.id.iv_msg, R.id.main_user_portrait, R.id.ll_charm, R.id.ll_focus,
            R.id.ll_fans, R.id.ll_friends, R.id.ll_credits, R.id.tv_my_order,
            R.id.tv_my_social, R.id.tv_my_activities, R.id.tv_home_user_main_my_publish,
            R.id.tv_my_system_setting, R.id.tv_my_shielding, R.id.tv_my_blacklist, R.id.tv_quite})
    public void onViewClicked(View view) {
        // Each tap either opens a screen with title, type or id extras, or acts in place: sign-in,
        // switching to the friends tab, or quitting.
        switch (view.getId()) {
            case R.id.tv_signs:
                api.getSign();
                // The button stays disabled until a reply arrives, so repeated taps cannot send
                // duplicate sign requests; oNext or onError turns it back on.
                tvSign.setEnabled(false);
                break;
            case R.id.iv_msg:
                startActivity(new Intent(getContext(), MyNewMsgActivity.class));
                mainUserIvCircleTip.setVisibility(View.GONE);
                break;
            case R.id.main_user_portrait:
                startActivity(new Intent(getContext(), EncounterTAActivity.class).putExtra("id", userInfo.getId()));
                break;
            case R.id.ll_charm:
                startActivity(new Intent(getContext(), EncounterTaCharmActivity.class).putExtra("title", getResources().getString(R.string.my_gifts)).putExtra("type", 0));
                break;
            case R.id.ll_focus:
                // MyFansAndFocusActivity serves both lists, told apart by type 1 for focus and
                // type 2 for fans.
                startActivity(new Intent(getContext(), MyFansAndFocusActivity.class).putExtra("title", getResources().getString(R.string.my_focus)).putExtra("type", 1));
                break;
            case R.id.ll_fans:
                startActivity(new Intent(getContext(), MyFansAndFocusActivity.class).putExtra("title", getResources().getString(R.string.my_fans)).putExtra("type", 2));
                break;
            case R.id.ll_friends:
                // Friends does not open a screen: it switches MainActivity to tab index 2 and
                // closes its menu.
                mainActivity.setSelectedTabView(2);
                mainActivity.closeMenu();
                break;
            case R.id.ll_credits:
                startActivity(new Intent(getContext(), IntegralActivity.class));
                break;
            case R.id.tv_my_order:
                startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            case R.id.tv_my_social:
                String userId = "";
                // Falls back to appContext when the snapshot is empty, for example before any
                // onResume has run.
                if (RxDataTool.isEmpty(userInfo)) {
                    userId = appContext.getUserInfo().getId();
                } else {
                    userId = userInfo.getId();
                }

                startActivity(new Intent(getContext(), MyStatusActivity.class).putExtra("id", userId).putExtra("type", 1).putExtra("title", getResources().getString(R.string.my_status)));
                break;
            case R.id.tv_my_activities:
                startActivity(new Intent(getContext(), MyActivitiesActivity.class));
                break;
            case R.id.tv_home_user_main_my_publish:
                startActivity(new Intent(getContext(), MyPublishActivity.class));
                break;
            case R.id.tv_my_system_setting:
                // Here the title extra is the string resource id as an int, while the other
                // screens get resolved strings.
                startActivity(new Intent(getContext(), SystemSettingActivity.class).putExtra("title", R.string.system_setting));
                break;
            case R.id.tv_my_shielding:
                // Shielding and blacklist share ShieldingActivity, with type 0 and type 1 and
                // titles from the bound string resources.
                startActivity(new Intent(getContext(), ShieldingActivity.class).putExtra("type", 0).putExtra("title", my_shielding));
                break;
            case R.id.tv_my_blacklist:
                startActivity(new Intent(getContext(), ShieldingActivity.class).putExtra("type", 1).putExtra("title", my_blacklist));
                break;
            case R.id.tv_quite:
                // Logout starts only if the user confirms through callbackImp.
                new DialogQuite(getContext(), callbackImp, "确定退出登录吗？").show();
                break;
            default:
                break;
        }
    }


    /**
     * Logs out of the messaging service behind a progress indicator. Both callbacks hop to the UI
     * thread because they touch views and the activity.
     */
    private void EMCLoginOut() {
        mainActivity.showProgress();
        EMCHelper.getInstance().logout(true, new EmCallBackInterface() {
            @Override
            public void success() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        mainActivity.hideProgress();
                        Timber.i("环信退出登录成功");
                        // Local cleanup happens only after the messaging logout succeeds: the push
                        // alias is removed, LoginActivity is started, the cached user is cleared
                        // with an empty string in UserCache.USER, and MainActivity is finished.
                        JPushInterface.deleteAlias(getContext().getApplicationContext(), 1);
                        startActivity(new Intent(mainActivity, LoginActivity.class));
                        appContext.userInfo = null;
                        UserCache.USER.putValue("", getContext());
                        mainActivity.finish();
                    }
                });
            }

            @Override
            public void error(int code, String message) {
                Timber.e("环信登录退出失败" + message);
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        // On failure the user stays signed in, and only the progress indicator is
                        // hidden.
                        mainActivity.hideProgress();
                    }
                });
            }
        });
    }


    /**
     * Non-static inner dialog showing the points earned from a sign-in; ButterKnife binds
     * tvSignNum through the matching generated binding class.
     */
    public class CenterDialog extends BaseDialog<CenterDialog> {

        private String integeral;
        @BindView(R.id.tv_sign_num)
        TextView tvSignNum;

        public CenterDialog(Context context, String integeral) {
            super(context);
            this.integeral = integeral;
        }

        @Override
        public View onCreateView() {
            // The view is inflated with a null parent and bound before its text is set, so
            // tvSignNum exists when used; for example, integeral "5" shows +5.
            View signDialogView = getLayoutInflater().inflate(R.layout.dialog_sign, null);
            ButterKnife.bind(this, signDialogView);
            tvSignNum.setText(String.format("+%s", integeral));
            return signDialogView;
        }

        @Override
        public void setUiBeforShow() {
        }

    }
}
