/*
 * Shows a row of tabs above a ViewPager of post-list pages, plus a filter dialog that slides in
 * from the right and turns the user's picks into server query keys. initView builds one child
 * fragment per title and keeps the radio buttons and pages in step in both directions. The first
 * press of the filter button only requests the filter options through api.friendsFilterData. oNext
 * then stores the reply in mMultiTagInfo and opens the dialog. On confirm the dialog writes the
 * picks into mFilter, passes that map to every child fragment and reloads only the visible page.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.pager.MyPagerAdapter;
import com.my.organizat.xiangyuproject.date.api.model.MultiTagInfo;
import com.my.organizat.xiangyuproject.date.api.model.TagInfo;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyBaseInfoActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyStandardActivity;
import com.my.organizat.xiangyuproject.uitls.DialogUtil;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import view.RxDataTool;

/**
 * 发现——发帖;
 */
public class FriendsPostFragment extends BaseFragment {

    @BindView(R.id.friends_title_tabs)
    RadioGroup mTitles;
    @BindView(R.id.friends_post_vp)
    ViewPager mVp;

    @BindArray(R.array.friends_post_titles)
    String[] titles;

    /**
     * Created in showFilterDialog and dismissed by that dialog's cancel and confirm buttons.
     */
    Dialog dialog;
    /**
     * Filter options from the server; while null, the filter button requests them instead of
     * opening the dialog, and getTagInfo relies on it being set.
     */
    MultiTagInfo mMultiTagInfo;
    /**
     * Query parameters built on confirm; cleared each time the dialog opens and cleared again when
     * no row is picked.
     */
    Map<String, Object> mFilter = new HashMap<>();
    /**
     * Same fragments as the pager's list, kept with their own type so setFilter and initData can
     * be called; list index equals page position.
     */
    List<FriendsPostLastedFragment> mFragmentList = new ArrayList<>();

    ImageManager imageManager;

    // 前6项为单选，之后3项为区间双选，最后一项为地址；
    int dialogFilterSingleCount = 6;
    /**
     * Index i here, in dialogFilterViewFrameIds and in dialogFilterTextViews must refer to the
     * same row; index 9 is the address row.
     */
    int[] dialogFilterViewIds = {
            R.id.gender, R.id.education, R.id.salary, R.id.house, R.id.car, R.id.type,
            R.id.age, R.id.height, R.id.weight,
            R.id.address
    };
    int[] dialogFilterViewFrameIds = {
            R.id.gender_frame, R.id.education_frame, R.id.salary_frame, R.id.house_frame, R.id.car_frame, R.id.type_frame,
            R.id.age_frame, R.id.height_frame, R.id.weight_frame,
            R.id.address_frame
    };

    /**
     * Refilled from each newly inflated dialog; confirm reads a row's text to decide whether it is
     * set and its tag as the value to send.
     */
    TextView[] dialogFilterTextViews = new TextView[dialogFilterViewIds.length];

    /**
     * Province, city and county, index 0 to 2, filled by the address picker; confirm sends only
     * the ids.
     */
    String[] addresses = new String[3];
    String[] addressIds = new String[3];

    // 传递给服务器的key;
    String[] dialogFilterSingleKeys = {
            "member_gender", "member_tag1", "member_tag2", "member_tag3", "member_tag4", "member_tag6"
    };
    /**
     * Lower and upper key pairs for the age, height and weight rows, indexed by row minus
     * dialogFilterSingleCount; for example row 7 uses the height pair.
     */
    String[][] dialogFilterDoubleKeys = {
            {"small_age", "large_age"}, {"small_height", "large_height"}, {"small_weight", "large_weight"}
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends_home;
    }

    @Override
    protected void initView() {
        // Each button's id is replaced by its index, so mTitles.check(position) in onPageSelected
        // selects the matching tab; the tag gives the click handler its page index.
        final RadioButton[] radios = new RadioButton[mTitles.getChildCount()];
        for (int i = 0; i < radios.length; i++) {
            radios[i] = (RadioButton) mTitles.getChildAt(i);
            radios[i].setId(i);
            radios[i].setTag(i);
            // Requires titles to have at least as many entries as the group has buttons.
            radios[i].setText(titles[i]);
            radios[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    mVp.setCurrentItem(position, true);
                }
            });
        }
        radios[0].setChecked(true);

        imageManager = new ImageManager(getContext());

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FriendsPostLastedFragment fragment;
            // Every page except the last is a FriendsPostLastedFragment; the last is a
            // FriendsPostCollectedFragment, which the list type shows is a subclass.
            if (i < titles.length - 1) fragment = new FriendsPostLastedFragment();
            else fragment = new FriendsPostCollectedFragment();
            Bundle bundle = new Bundle();
            // topType is 1-based: page 0 gets 1, and the last of n pages gets n.
            bundle.putInt("topType", i + 1);
            fragment.setArguments(bundle);

            mFragmentList.add(fragment);
            fragmentList.add(fragment);
        }
        mVp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(titles)));
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTitles.check(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_filter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_filter:
                // Later presses reuse the cached options and open the dialog at once.
                if (mMultiTagInfo == null) api.friendsFilterData();
                else showFilterDialog();
                break;
        }
    }

    @Override
    protected void oNext(String json, String method) {
        Timber.d("=====oNext========= method = %1$s, result = %2$s", method, json);

        // Only the filter-data reply is handled; other methods are just logged.
        if (method.equalsIgnoreCase("/date/date/filter-data")) {
            BaseResult<MultiTagInfo> result = JSONObject.parseObject(json, new TypeReference<BaseResult<MultiTagInfo>>() {
            });
            // On failure mMultiTagInfo stays null, so the next press of the filter button requests
            // the options again.
            if (result.isStatus()) {
                mMultiTagInfo = result.getResult();
                showFilterDialog();
            } else {
                Toaster.show(result.getMsg());
            }
        }
    }

    @Override
    protected void oError() {
        Toaster.show(getString(R.string.label_server_error));
    }

    private void showFilterDialog() {
        // Earlier choices are dropped because the dialog is rebuilt from a fresh layout with empty
        // rows.
        if (mFilter != null) mFilter.clear();
        View view = View.inflate(getContext(), R.layout.dialog_friends_filter, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // flag keeps the index of the last non-empty row and stays -1 when every row is
                // empty.
                int flag = -1;
                for (int i = 0; i < dialogFilterViewIds.length; i++) {
                    if (!StringUtils.isEmpty(RxDataTool.getTextView(dialogFilterTextViews[i]))) {
                        flag = i;
                        // Row kind is chosen by index: 0 to 5 single value, 6 to 8 range, 9
                        // address.
                        if (i < dialogFilterSingleCount) {
                            String value = (String) dialogFilterTextViews[i].getTag();
                            if (!TextUtils.isEmpty(value))
                                mFilter.put(dialogFilterSingleKeys[i], value);
                        } else if (i < dialogFilterViewIds.length - 1) {
                            String value = (String) dialogFilterTextViews[i].getTag();
                            if (!TextUtils.isEmpty(value)) {
                                // A range tag holds two comma-separated values; after
                                // MyStandardActivity.sort, values[0] goes to the small key and
                                // values[1] to the large key, so row 6 fills small_age and then
                                // large_age.
                                String[] values = value.split(",");
                                MyStandardActivity.sort(values);
                                // The loop length is taken from the first pair because every pair
                                // has two keys.
                                for (int j = 0; j < dialogFilterDoubleKeys[0].length; j++)
                                    mFilter.put(dialogFilterDoubleKeys[i - dialogFilterSingleCount][j], values[j]);
                            }
                        } else {
                            // When the address text is non-empty, all three ids are sent, whatever
                            // their values.
                            mFilter.put("member_domicile_province", addressIds[0]);
                            mFilter.put("member_domicile_city", addressIds[1]);
                            mFilter.put("member_domicile_county", addressIds[2]);
                        }
                    }
                }
                // No row picked means no filtering at all.
                if (flag == -1) mFilter.clear();

                for (FriendsPostLastedFragment fragment : mFragmentList)
                    fragment.setFilter(mFilter);
                Timber.i("筛选====1====" + mFilter.toString());

                // Only the visible page reloads here; the other pages receive the filter but are
                // not reloaded.
                mFragmentList.get(mVp.getCurrentItem()).initData();
                dialog.dismiss();
            }
        });

        // Rebinds the TextViews to this dialog's rows, replacing the ones from any earlier dialog.
        for (int i = 0; i < dialogFilterViewFrameIds.length; i++) {
            dialogFilterTextViews[i] = (TextView) view.findViewById(dialogFilterViewIds[i]);
            View frame = view.findViewById(dialogFilterViewFrameIds[i]);
            // The tag carries the row index into the shared click handler.
            frame.setTag(i);
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // Rows 0 to 5 open a single picker and rows 6 to 8 a double picker; row 9
                    // opens the address picker, which writes into addresses and addressIds.
                    if (position < dialogFilterSingleCount) {
                        MyBaseInfoActivity.showPickerDialog(getActivity(), dialogFilterTextViews[position], getTagInfo(position));
                    } else if (position < dialogFilterViewIds.length - 1) {
                        MyStandardActivity.showDoublePickerDialog(getActivity(), dialogFilterTextViews[position], getTagInfo(position));
                    } else {
                        MyBaseInfoActivity.showAddressPickerDialog(getActivity(), addresses, addressIds,
                                appContext.provinceArrayList, dialogFilterTextViews[position]);
                    }
                }
            });
        }

        // The dialog is four fifths of the screen width, placed at the right edge and animated in
        // from the right.
        dialog = DialogUtil.showCustomDialog(getContext(), R.style.dialog_custom, view,
                DimensionUtil.getScreenWidth(getContext()) * 4 / 5, -1,
                true, true, R.style.dialog_right_in_right_out, Gravity.RIGHT);
    }

    /**
     * Runs on the main thread; exitType 5 reloads the first page only, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataMainEvent(ExitEvent e) {
        switch (e.exitType) {
            case 5:
                mFragmentList.get(0).initData();
                break;
        }
    }

    /**
     * Maps a dialog row to its option list: rows 3 and 4 read tag_9 and tag_10, and any index from
     * 8 up returns the weight list.
     */
    private List<TagInfo> getTagInfo(int position) {
        List<TagInfo> list;
        switch (position) {
            case 0:
                list = mMultiTagInfo.getMember_gender();
                break;
            case 1:
                list = mMultiTagInfo.getTag_1();
                break;
            case 2:
                list = mMultiTagInfo.getTag_2();
                break;
            case 3:
                list = mMultiTagInfo.getTag_9();
                break;
            case 4:
                list = mMultiTagInfo.getTag_10();
                break;
            case 5:
                list = mMultiTagInfo.getTag_6();
                break;
            case 6:
                list = mMultiTagInfo.getMember_age();
                break;
            case 7:
                list = mMultiTagInfo.getMember_height();
                break;
            default:
                list = mMultiTagInfo.getMember_weight();
                break;
        }
        return list;
    }
}
