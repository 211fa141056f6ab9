/*
 * Lets the user edit either a group's name or its announcement, choosing the field from the
 * integer "type" extra and prefilling it from the "text" extra. Tapping the right-hand title
 * button sends the edited text to the Easemob group manager asynchronously. Empty text is rejected
 * with a toast before any request is made. A failed request hides the progress indicator and shows
 * a toast. On success, setTransferModel reports the new value through an ExitEvent on the EventBus
 * and closes the screen.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.zenbeno.utils.ThreadUtils;
import com.hyphenate.chat.EMClient;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.hx.EmCallBackInterface;

import org.greenrobot.eventbus.EventBus;

import view.RxDataTool;

public class GroupDetailsUpdatedActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.group_name_view)
    LinearLayout nameView;

    @BindView(R.id.group_proclamation_view)
    LinearLayout proclamationView;

    @BindView(R.id.group_tv_name)
    EditText editTextName;

    @BindView(R.id.group_tv_proclamation)
    EditText editTextProclamation;

    /**
     * Stays -1 when the extra is missing. Both panels are then hidden, yet onClick still takes the
     * announcement branch, because every value other than 0 counts as an announcement edit.
     */
    private int type = -1;
    private String groupId;
    private String content;

    @Override
    public int getContentViewId() {
        return R.layout.activity_group_details_updated;
    }

    @Override
    protected void initView() {
        try{
            groupId = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type",-1);
            content = getIntent().getStringExtra("text");
            // Only one panel is shown. For example, type 0 shows the name panel and hides the
            // announcement panel, while type 2 hides both.
            nameView.setVisibility(type==0?View.VISIBLE:View.GONE);
            proclamationView.setVisibility(type==1?View.VISIBLE:View.GONE);
            setLeftBtnClick(true,getIntent().getStringExtra("title"));
            setRightBtnClick(0,"完成",R.color.app_color_0,this);
            // Both fields get the same starting text, but onClick reads only the field that
            // matches type. setSelection puts the cursor after the last character, so the user
            // keeps typing at the end.
            editTextName.setText(content);
            editTextName.setSelection(editTextName.getText().length());
            editTextProclamation.setText(content);
            editTextProclamation.setSelection(editTextProclamation.getText().length());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String json, String method) {

    }

    @Override
    protected void oError() {

    }

    /**
     * Sends the new group name for the groupId read in initView. The progress indicator stays up
     * until one of the two callbacks ends it.
     */
    private void ChangeGroupName(final String changedGroupName){
        if(RxDataTool.isEmpty(changedGroupName)){
            Toaster.show("群名不能为空!");
        }else{
            showProgress();
            EMClient.getInstance().groupManager().asyncChangeGroupName(groupId, changedGroupName, new EmCallBackInterface() {
                @Override
                public void success() {
                    // The result handling is posted to the UI thread because it touches views,
                    // shows toasts and finishes the activity.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setTransferModel(changedGroupName);
                        }
                    });
                }
                @Override
                public void error(int i, String s) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("修改失败");
                        }
                    });
                }
            });
        }
    }

    /**
     * Works the same way as ChangeGroupName, but sends the text as the group description.
     */
    private void ChangeGroupDescription(final String description){
        if(RxDataTool.isEmpty(description)){
            Toaster.show("群公告不能为空！");
        }else{

            showProgress();
            EMClient.getInstance().groupManager().asyncChangeGroupDescription(groupId, description, new EmCallBackInterface() {
                @Override
                public void success() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setTransferModel(description);
                        }
                    });
                }
                @Override
                public void error(int i, String s) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Toaster.show("修改失败");
                        }
                    });
                }
            });
        }
    }

    /**
     * The success path shared by both edits. It hides the progress indicator before finish, then
     * posts code 21 with the current type, so a subscriber can tell whether the name or the
     * announcement changed.
     */
    private void setTransferModel(String content){
        Toaster.show("修改成功");
        hideProgress();
        EventBus.getDefault().post(new ExitEvent<String>(21,type,content));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only type 0 edits the name; any other type submits the announcement field.
        if(type == 0){
            ChangeGroupName(RxDataTool.getEdtext(editTextName));
        }else{
            ChangeGroupDescription(RxDataTool.getEdtext(editTextProclamation));
        }
    }
}
