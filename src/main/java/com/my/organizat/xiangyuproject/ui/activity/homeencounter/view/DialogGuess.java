/*
 * Shows a bottom sheet with a grid of MeetMember entries and opens EncounterTAActivity for the
 * member that is tapped. The constructor creates the backing list and the adapter once, and
 * onCreateView attaches them to the grid. updatedUser refills that same list so the adapter sees
 * the change. Tapping the refresh view only reports OnClickCancel to the caller, which can then
 * pass new members to updatedUser.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.adapter.meetadapter.MeetGuessAdapter;
import com.my.organizat.xiangyuproject.date.api.model.MeetMember;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

import flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DialogGuess extends BottomBaseDialog<DialogGuess> implements AdapterView.OnItemClickListener {

    private CallbackImp callbackImp;
    private List<MeetMember> userList;
    private MeetGuessAdapter adapter = null;
    private NonScrollGridView gridView;

    public DialogGuess(Context context, CallbackImp callbackImp) {
        super(context);
        this.callbackImp = callbackImp;
        // The adapter holds this list by reference, so it is cleared and refilled rather than
        // replaced.
        userList = new ArrayList<>();
        adapter = new MeetGuessAdapter(mContext, userList);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.activity_encounter_dialog_guess_view, null);
        gridView = (NonScrollGridView) inflate.findViewById(R.id.nonScrollGridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        // Binding connects the refresh view to onClick; the grid above is looked up by hand
        // instead.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick(R.id.layou_refresh)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layou_refresh:
                callbackImp.OnClickCancel();
                break;
        }
    }

    public void updatedUser(List<MeetMember> date) {
        // Members passed in while the sheet is hidden are dropped, not kept for the next show.
        if (isShowing()) {
            userList.clear();
            userList.addAll(date);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no rows there is nothing to read at position, so the tap is ignored.
        if (!userList.isEmpty()) {
            MeetMember userInfo = userList.get(position);
            Timber.e(position + "-----onItemClick-----");
            // The sheet closes before the activity starts, and the member id goes along as the
            // "id" extra.
            superDismiss();
            mContext.startActivity(new Intent(mContext, EncounterTAActivity.class).putExtra("id",userInfo.getMember_id()));
        }
    }
}
