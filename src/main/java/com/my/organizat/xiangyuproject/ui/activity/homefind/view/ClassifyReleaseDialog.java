/*
 * Cancelable bottom sheet that lists Classification entries and opens ClassifyReleaseInfoActivity
 * for the entry that is tapped. setView attaches an adapter and a row-click listener over the
 * given list, and the exit view only dismisses the sheet. mListView is bound in onCreateView, so
 * setView has to run after that.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ClassifyReleaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Classification;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifyReleaseInfoActivity;

import flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

/**
 * 添加到哪个分类目录
 */
public class ClassifyReleaseDialog extends BottomBaseDialog<ClassifyReleaseDialog> {


    @BindView(R.id.dialog_classify_release_list_view)
    ListView mListView;


    public ClassifyReleaseDialog(Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_classify_release, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick(R.id.dialog_classify_release_tv_exit)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * A null list leaves the list view without an adapter or listener. The click handler keeps a
     * reference to this same list, so get(i) reads whatever the list holds at the moment of the
     * tap.
     */
    public void setView(List<Classification> classificationList) {
        if (classificationList != null) {
            final ClassifyReleaseAdapter adapter = new ClassifyReleaseAdapter(mContext, classificationList);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The sheet closes before the activity starts. Row index i picks the
                    // Classification whose getCategory_id goes into the "id" extra; tapping the
                    // third row sends the id of element 2.
                    dismiss();

                    if (!classificationList.isEmpty()) {
                        mContext.startActivity(new Intent(mContext, ClassifyReleaseInfoActivity.class).putExtra("id", classificationList.get(i).getCategory_id()));
                    }
                }
            });
        }
    }
}
