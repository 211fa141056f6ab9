/*
 * Shows one tab per category, each with its own paged list, loaded once from the server. initView
 * attaches an empty adapter over fragmentList and mTitles to the ViewPager and the tab strip.
 * initData asks the api for the category titles. oNext parses the reply, refills
 * classificationList and calls setTitleS, which appends one title and one ClassifiedInfoFragment
 * per category and then notifies both the adapter and the tab strip. The two header icons either
 * open a release dialog filled with the loaded categories or start the search screen.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.flyco.tablayout.SlidingTabLayout;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Classification;
import com.my.organizat.xiangyuproject.ui.activity.homefind.fragment.ClassifiedInfoFragment;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.ClassifyReleaseDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 分类信息--页面
 */
public class ClassifiedInfoActivity extends BaseActivity {

    @BindView(R.id.activity_classified_info_stl)
    SlidingTabLayout mStl;
    @BindView(R.id.activity_classified_info_vp)
    ViewPager mVp;
    @BindView(R.id.head_right_iv_one)
    ImageView mRightIvOne;
    @BindView(R.id.head_right_iv_two)
    ImageView mRightIvTwo;

    /**
     * fragmentList and mTitles are the same list objects the adapter holds, so they are filled in
     * place rather than replaced. Both must stay the same length and order.
     */
    private List<Fragment> fragmentList;
    private List<String> mTitles;
    private MyPagerAdapter adapter;
    private List<Classification> classificationList;
    private ClassifyReleaseDialog classifyReleaseDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_classified_info;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "分类信息");
        mRightIvOne.setImageResource(R.mipmap.icon_classify_add);
        mRightIvOne.setVisibility(View.VISIBLE);
        mRightIvTwo.setImageResource(R.mipmap.icon_classify_search);
        mRightIvTwo.setVisibility(View.VISIBLE);
        fragmentList = new ArrayList<>();
        classificationList = new ArrayList<>();
        mTitles = new ArrayList<>();
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        mVp.setAdapter(adapter);
        // Keeps three pages on each side of the current one alive, so moving between nearby tabs
        // does not rebuild their fragments.
        mVp.setOffscreenPageLimit(3);
        mStl.setViewPager(mVp);
    }

    @Override
    protected void initData() {
        api.getClassifyTitles();
    }

    @Override
    protected void oNext(String result, String method) {
        Timber.e("=====oNext=========" + result);
        // Every reply is parsed as a category list whatever the method, since initData makes only
        // this one request.
        BaseResult<List<Classification>> result1 = JSONObject.parseObject(result, new TypeReference<BaseResult<List<Classification>>>() {
        });
        // On a false status nothing changes and the tabs stay as they were.
        if (result1.isStatus()) {
            classificationList.clear();
            classificationList.addAll(result1.getResult());
            setTitleS();
        }
    }

    @Override
    protected void oError() {

    }

    /**
     * Index i pairs the i-th category's name with a fragment for the same category id. For
     * example, two categories give two tabs in server order. The tab strip is notified after the
     * adapter so it reads the new titles.
     */
    private void setTitleS() {
        for (int i = 0; i < classificationList.size(); i++) {
            mTitles.add(classificationList.get(i).getCategory_name());
            fragmentList.add(new ClassifiedInfoFragment(classificationList.get(i).getCategory_id()));
        }
        adapter.notifyDataSetChanged();
        mStl.notifyDataSetChanged();
    }

    /**
     * The dialog is built on first use and then reused. It is handed the current category list on
     * every open, so categories that load after the first open still reach it.
     */
    private void setReleaseView() {
        if (classifyReleaseDialog == null) {
            classifyReleaseDialog = new ClassifyReleaseDialog(this);
        }
        classifyReleaseDialog.show();
        classifyReleaseDialog.setView(classificationList);
    }

    @OnClick({R.id.head_right_iv_one, R.id.head_right_iv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_right_iv_one:
                setReleaseView();
                break;
            case R.id.head_right_iv_two:
                // Starts the search screen with the extra "type" set to 1.
                startActivity(new Intent(this, ClassifySearchActivity.class).putExtra("type", 1));
                break;
        }
    }
}
