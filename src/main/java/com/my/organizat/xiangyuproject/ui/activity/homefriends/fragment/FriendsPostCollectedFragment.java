/*
 * Loads the collected groups from /date/date/index, page by page, then rebuilds a row of tag
 * buttons with one button per group. Tapping a tag sets the selected index and refills the
 * inherited adapter with only that group's items. The recycler view, adapter, page counter and
 * setRefresh come from the parent fragment. Each successful reply also posts an EventBusMessage
 * built from the result's single_dog value.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.EventBusMessage;
import com.my.organizat.xiangyuproject.date.api.model.FriendsCollectedInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏: the collected posts, grouped by the tags they were collected under. A row of tags on top
 * picks the group shown in the parent's card grid.
 */
public class FriendsPostCollectedFragment extends FriendsPostLastedFragment {
    private RadioGroup mTags;
    /**
     * Groups gathered from every page since the last page-1 reply; each index here matches the tag
     * stored on the button built for it.
     */
    private List<FriendsCollectedInfo.Data> groups = new ArrayList<>();
    /**
     * Index into groups of the group on show; it is reset to 0 when a reload leaves fewer groups,
     * e.g. index 4 with only 3 groups.
     */
    private int selected = 0;
    /**
     * True once a reply carried null or fewer than 10 groups; showGroup then tells the adapter to
     * stop loading more.
     */
    private boolean noMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends_post_collected;
    }

    @Override
    protected void initView() {
        super.initView();
        mTags = (RadioGroup) getView().findViewById(R.id.friends_post_collected_tags);
    }

    @Override
    protected void initData() {
        super.initData();
        setRefresh();
    }

    /** Collections change from the post detail, so the tab reloads each time it is shown. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can call this before the views exist, so the refresh waits until the fragment
        // is added and the recycler view is set.
        if (isVisibleToUser && isAdded() && mRecyclerView != null) {
            setRefresh();
        }
    }

    @Override
    protected void oNext(String json, String method) {
        if (!method.equalsIgnoreCase("/date/date/index")) return;
        BaseResult<FriendsCollectedInfo> result = JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsCollectedInfo>>() {
        });
        if (!result.isStatus() || result.getResult() == null) {
            Toaster.show(result.getMsg());
            mRecyclerView.setRefreshing(false);
            return;
        }
        // Posted on each successful reply, even one with no groups; the message carries true when
        // single_dog is 0.
        EventBus.getDefault().post(new EventBusMessage(result.getResult().getSingle_dog() == 0));
        List<FriendsCollectedInfo.Data> data = result.getResult().getData();
        // A page-1 reply replaces the groups and a later page appends to them; page then moves on
        // for the next request.
        if (page == 1) {
            groups.clear();
        }
        page++;
        if (data != null) {
            groups.addAll(data);
        }
        noMore = data == null || data.size() < 10;
        showTags();
    }

    private void showTags() {
        mTags.removeAllViews();
        if (selected >= groups.size()) {
            selected = 0;
        }
        for (int i = 0; i < groups.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids start at 1 so that showGroup can check selected + 1, while the tag keeps the
            // zero-based group index for the click handler.
            button.setId(i + 1);
            button.setTag(i);
            // Removes the radio circle so only the text shows.
            button.setButtonDrawable(null);
            button.setPadding(24, 0, 24, 0);
            button.setText(groups.get(i).getTag_name());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selected = (int) view.getTag();
                    showGroup();
                }
            });
            mTags.addView(button, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT));
        }
        mTags.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        showGroup();
    }

    private void showGroup() {
        mAdapter.clear();
        // The selected tag's text gets the first color and every other tag the second.
        for (int i = 0; i < mTags.getChildCount(); i++) {
            ((RadioButton) mTags.getChildAt(i)).setTextColor(i == selected ? 0xFFFF5A5F : 0xFF333333);
        }
        // Covers the empty case: with no groups the grid stays cleared and no button is checked.
        if (selected < groups.size()) {
            mTags.check(selected + 1);
            mAdapter.addAll(groups.get(selected).getData());
        }
        if (noMore) {
            mAdapter.stopMore();
        }
        mAdapter.notifyDataSetChanged();
    }
}
