/*
 * Shows a cloud of tags passed in through the intent, lets the user toggle each one, and returns
 * the choice to the caller. initData copies the full tag list into mTagsAll, renders it, then
 * pre-selects each passed-in selected tag that appears in that list. Selection lives only in each
 * tag child view's selected flag, so child index i must match mTagsAll index i. Tapping the
 * header's Save button collects the selected tags in list order and finishes with RESULT_OK
 * carrying both lists.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;

import java.util.ArrayList;

import me.next.tagview.TagCloudView;

/**
 * 标签云界面
 */
public class TagCloudActivity extends BaseActivity implements TagCloudView.OnTagClickListener, View.OnClickListener {

    /**
     * Intent extra keys shared by the caller and the result: the full tag list, the selected
     * subset, and the header title.
     */
    public static final String TAGS_ALL = "tags_all";
    public static final String TAGS_SELECTED = "tags_selected";
    public static final String TITLE = "title";
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;

    /**
     * Working copy of all tags; its order fixes the child index of each tag view in tagCloudView.
     */
    ArrayList<String> mTagsAll = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_tag_cloud;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, getIntent().getStringExtra(TITLE));
        setRightBtnClick(0, "保存", R.color.app_color_0, this);
        tagCloudView.setOnTagClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra leaves the list empty, so the cloud shows no tags and Save returns two
        // empty lists.
        ArrayList<String> tagsAll = getIntent().getStringArrayListExtra(TAGS_ALL);
        if (tagsAll != null) {
            mTagsAll.addAll(tagsAll);
        }
        tagCloudView.setTags(mTagsAll);

        ArrayList<String> tagsSelect = getIntent().getStringArrayListExtra(TAGS_SELECTED);
        if (tagsSelect != null) {
            for (String s : tagsSelect) {
                // Selected tags absent from the full list give -1 and are skipped; a duplicate in
                // the selected list toggles the same view twice and leaves it unselected.
                int position = mTagsAll.indexOf(s);
                if (position >= 0) {
                    selectTag(s, position);
                }
            }
        }
    }

    @Override
    protected void oNext(String json, String method) {
    }

    @Override
    protected void oError() {
    }

    /**
     * Flips the selected flag of the child at position and swaps its background to match; getText
     * is not read.
     */
    private void selectTag(String getText, int position) {
        View tagView = tagCloudView.getChildAt(position);
        if (tagView.isSelected()) {
            tagView.setSelected(false);
            tagView.setBackgroundResource(R.drawable.selector_rect_radius16_solid_color17);
        } else {
            tagView.setSelected(true);
            tagView.setBackgroundResource(R.drawable.selector_rect_radius16_solid_color7);
        }
    }

    @Override
    public void onTagClick(int i) {
        selectTag(mTagsAll.get(i), i);
    }

    @Override
    public void onClick(View v) {
        // Walking by index keeps the returned tags in full-list order, e.g. tags [a,b,c] with c
        // then b toggled on give [b,c].
        ArrayList<String> mTagsSelected = new ArrayList<>();
        for (int i = 0; i < mTagsAll.size(); i++) {
            if (tagCloudView.getChildAt(i).isSelected()) {
                mTagsSelected.add(mTagsAll.get(i));
            }
        }
        Intent it = new Intent();
        it.putStringArrayListExtra(TAGS_ALL, mTagsAll);
        it.putStringArrayListExtra(TAGS_SELECTED, mTagsSelected);
        setResult(RESULT_OK, it);
        finish();
    }
}
