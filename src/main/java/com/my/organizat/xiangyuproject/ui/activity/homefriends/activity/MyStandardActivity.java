/*
 * Lets the user view and edit their partner criteria: height, weight and age ranges, several
 * single-choice fields, a residence range, three tag groups and a free-text note. initData gets
 * the option catalogue (MultiTagInfo) from the intent, or else from the filter-data request, and
 * only then asks for the saved criteria. oNext routes both responses by API path. Every range or
 * choice TextView keeps the display name as its text and the server value(s) as its tag, so the
 * pickers, setInfo and inputCheck all pass values through those tags. isEdit tells oNext whether a
 * mate-edit response answers a submit (open PostingActivity and finish) or a load (fill the form).
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.FriendsStandardInfo;
import com.my.organizat.xiangyuproject.date.api.model.MultiTagInfo;
import com.my.organizat.xiangyuproject.date.api.model.TagInfo;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.user.TagCloudActivity;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.LinkagePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import me.next.tagview.TagCloudView;

import timber.log.Timber;

import view.RxDataTool;

/**
 * 择偶条件界面
 */
public class MyStandardActivity extends BaseActivity {
    /**
     * Each picker-backed TextView below shows option names as its text and stores the matching
     * server value as its tag. The range fields store "min,max", which inputCheck later splits and
     * submits.
     */
    @BindView(R.id.more)
    EditText etMore;
    @BindView(R.id.more_count)
    TextView tvMoreCount;
    @BindView(R.id.height)
    TextView tvHeight;
    @BindView(R.id.weight)
    TextView tvWeight;
    @BindView(R.id.age)
    TextView tvAge;
    @BindView(R.id.salary)
    TextView tvSalary;
    @BindView(R.id.education)
    TextView tvEducation;
    @BindView(R.id.house)
    TextView tvHouse;
    @BindView(R.id.car)
    TextView tvCar;
    @BindView(R.id.address)
    TextView tvAddress;
    @BindView(R.id.marriage)
    TextView tvMarriage;

    /**
     * Each tag group pairs a hint TextView with a TagCloudView. MyBaseInfoActivity.setTags fills
     * both from the matching list of selected names.
     */
    @BindView(R.id.label_hint)
    TextView tvLabelHint;
    @BindView(R.id.label)
    TagCloudView tcvLabel;
    @BindView(R.id.type_hint)
    TextView tvTypeHint;
    @BindView(R.id.type)
    TagCloudView tcvType;
    @BindView(R.id.appearance_hint)
    TextView tvAppearanceHint;
    @BindView(R.id.appearance)
    TagCloudView tcvAppearance;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homefriends_my_standard;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, getString(R.string.friends_my_base_info_title));
        // The right-hand title button submits through commit, which validates every field first
        // and sends nothing if any check fails.
        setRightBtnClick(0, getString(R.string.friends_my_standard_right_title), R.color.app_color_0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
        etMore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the character count against the limit text, e.g. 37 characters gives
                // "37/100". The count is taken on the raw text, before the trim done in
                // inputCheck.
                tvMoreCount.setText(String.format(txtMoreCount, editable.toString().length()));
            }
        });
    }


    /**
     * Option catalogue for the pickers and tag groups. setInfo, commit and every click handler
     * except the residence one dereference it, so it has to be set before they run.
     */
    MultiTagInfo mMultiTagInfo;

    @Override
    protected void initData() {
        // A caller may pass the catalogue in directly, which skips the filter-data request.
        mMultiTagInfo = (MultiTagInfo) getIntent().getSerializableExtra("mMultiTagInfo");

        // Without a catalogue it is fetched first, and the filter-data branch of oNext then
        // requests the criteria, so the form is filled only after names can be resolved.
        if (mMultiTagInfo == null) {
            api.friendsFilterData();
        } else {
            // isEdit false marks the coming mate-edit response as loaded criteria rather than the
            // result of a save.
            isEdit = false;
            api.friendsStandard();
        }
    }

    @Override
    protected void oNext(String result, String apiName) {
        Timber.d("=====oNext========= method = %1$s, result = %2$s", apiName, result);
        // This path answers both loading and saving criteria. isEdit, set by commit or by the load
        // path, decides which branch runs.
        if (apiName.equalsIgnoreCase("/date/date/mate-edit")) {
            BaseResult<FriendsStandardInfo> mResult = JSONObject.parseObject(result, new TypeReference<BaseResult<FriendsStandardInfo>>() {
            });
            if (mResult.isStatus()) {
                if (isEdit) {
                    startActivity(new Intent(mContext, PostingActivity.class));
                    finish();
                } else {
                    FriendsStandardInfo info = mResult.getResult();
                    // A result with a null age_min is treated as no saved criteria, and the form
                    // is left blank.
                    if (mResult.getResult() != null && mResult.getResult().getAge_min() != null) {
                        setInfo(info);
                    }
                }
            } else {
                Toaster.show(mResult.getMsg());
            }
        }
        if (apiName.equalsIgnoreCase("/date/date/filter-data")) {
            BaseResult<MultiTagInfo> fResult = JSONObject.parseObject(result, new TypeReference<BaseResult<MultiTagInfo>>() {
            });
            if (fResult.isStatus()) {
                // Stores the catalogue before requesting the criteria, because setInfo turns
                // stored values into names through it.
                mMultiTagInfo = fResult.getResult();
                isEdit = false;
                api.friendsStandard();
            } else {
                Toaster.show(fResult.getMsg());
            }
        }
    }

    /**
     * Copies saved criteria into the form. Each value is turned into its display name through the
     * field's catalogue list, and the raw value goes into the view's tag, so inputCheck can
     * resubmit it unchanged if the user never reopens that picker. Ranges use "min - max" text and
     * a "min,max" tag; e.g. heights 160 and 175 give tag "160,175".
     */
    private void setInfo(FriendsStandardInfo info) {
        if (!RxDataTool.isEmpty(info)) {
            heights[0] = info.getHeight_min();
            heights[1] = info.getHeight_max();
            tvHeight.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_height(), heights[0]) + " - " + MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_height(), heights[1]));
            tvHeight.setTag(heights[0] + "," + heights[1]);
            weights[0] = info.getWeight_min();
            weights[1] = info.getWeight_max();
            tvWeight.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_weight(), weights[0]) + " - " + MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_weight(), weights[1]));
            tvWeight.setTag(weights[0] + "," + weights[1]);
            ages[0] = info.getAge_min();
            ages[1] = info.getAge_max();
            tvAge.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_age(), ages[0]) + " - " + MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_age(), ages[1]));
            tvAge.setTag(ages[0] + "," + ages[1]);

            salary = info.getTag2();
            tvSalary.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_2(), salary));
            tvSalary.setTag(salary);

            education = info.getTag1();
            tvEducation.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_1(), education));
            tvEducation.setTag(education);

            house = info.getTag3();
            tvHouse.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_3(), house));
            tvHouse.setTag(house);

            car = info.getTag4();
            tvCar.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_4(), car));
            tvCar.setTag(car);

            residence_range = info.getResidence_range();
            // Residence options are built locally rather than taken from the catalogue, and they
            // are built only while the list is still null.
            if (standerdArea == null) getStanderdArea();
            tvAddress.setText(MyBaseInfoActivity.getTagNameByValue(standerdArea, residence_range));
            tvAddress.setTag(residence_range);

            marriage = info.getMarriage();
            tvMarriage.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMarriage(), marriage));
            tvMarriage.setTag(marriage);

            // Tag values are mapped to names and put into the selected lists. TagCloudActivity
            // requests and commit both read those lists later.
            MyBaseInfoActivity.setTags(MyBaseInfoActivity.getTagNamesByValue(mMultiTagInfo.getTag_7(), info.getTag7()), mLabelTagsSelected, tvLabelHint, tcvLabel);
            etMore.setText(info.getOther());
            MyBaseInfoActivity.setTags(MyBaseInfoActivity.getTagNamesByValue(mMultiTagInfo.getTag_6(), info.getTag6()), mTypeTagsSelected, tvTypeHint, tcvType);
            MyBaseInfoActivity.setTags(MyBaseInfoActivity.getTagNamesByValue(mMultiTagInfo.getTag_8(), info.getTag8()), mAppearanceTagsSelected, tvAppearanceHint, tcvAppearance);


        }
    }

    @Override
    protected void oError() {

    }


    /**
     * Values to submit. setInfo seeds them on load, and inputCheck overwrites them from the view
     * tags right before commit sends them.
     */
    String[] heights = new String[2];
    String[] weights = new String[2];
    String[] ages = new String[2];
    String salary;
    String education;
    String house;
    String car;
    String marriage;
    String more;
    ArrayList<String> mLabelTagsSelected = new ArrayList<>();
    /**
     * Format for the note counter. The only argument is the current text length.
     */
    String txtMoreCount = "%1$s/100";
    ArrayList<String> mTypeTagsSelected = new ArrayList<>();
    ArrayList<String> mAppearanceTagsSelected = new ArrayList<>();
    String[] addresses = new String[3];
    String[] addressIds = new String[3];

    @OnClick({R.id.height_frame, R.id.weight_frame, R.id.age_frame, R.id.salary_frame, R.id.education_frame, R.id.house_frame, R.id.car_frame, R.id.address_frame, R.id.marriage_frame, R.id.label_frame, R.id.type_frame, R.id.appearance_frame})
    public void onViewClicked(View view) {
        // Until the catalogue arrives, only the residence picker can open, because its options do
        // not depend on the catalogue.
        if (mMultiTagInfo == null && view.getId() != R.id.address_frame) return;
        switch (view.getId()) {
            case R.id.height_frame:
                // Range fields use the two-column picker below. Single-choice fields use
                // MyBaseInfoActivity.showPickerDialog with the option list for that field.
                showDoublePickerDialog(mContext, tvHeight, mMultiTagInfo.getMember_height());
                break;
            case R.id.weight_frame:
                showDoublePickerDialog(mContext, tvWeight, mMultiTagInfo.getMember_weight());
                break;
            case R.id.age_frame:
                showDoublePickerDialog(mContext, tvAge, mMultiTagInfo.getMember_age());
                break;
            case R.id.salary_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvSalary, mMultiTagInfo.getTag_2());
                break;
            case R.id.education_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvEducation, mMultiTagInfo.getTag_1());
                break;
            case R.id.house_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvHouse, mMultiTagInfo.getTag_3());
                break;
            case R.id.car_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvCar, mMultiTagInfo.getTag_4());
                break;
            case R.id.address_frame:
                if (standerdArea == null) getStanderdArea();
                MyBaseInfoActivity.showPickerDialog(mContext, tvAddress, standerdArea);
                break;
            case R.id.marriage_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvMarriage, mMultiTagInfo.getMarriage());
                break;
            case R.id.label_frame:
                // Tag groups open TagCloudActivity with all names and the current selection.
                // Request codes 90, 91 and 92 tell onActivityResult which group the returned
                // selection belongs to.
                Intent intent = new Intent(mContext, TagCloudActivity.class);
                intent.putExtra("title", getString(R.string.friends_my_standard_label));
                intent.putExtra("tags_all", MyBaseInfoActivity.getAllTagNames(mMultiTagInfo.getTag_7()));
                intent.putExtra("tags_selected", mLabelTagsSelected);
                startActivityForResult(intent, 90);
                break;
            case R.id.type_frame:
                Intent intent1 = new Intent(mContext, TagCloudActivity.class);
                intent1.putExtra("title", getString(R.string.friends_my_standard_type));
                intent1.putExtra("tags_all", MyBaseInfoActivity.getAllTagNames(mMultiTagInfo.getTag_6()));
                intent1.putExtra("tags_selected", mTypeTagsSelected);
                startActivityForResult(intent1, 91);
                break;
            case R.id.appearance_frame:
                Intent intent2 = new Intent(mContext, TagCloudActivity.class);
                intent2.putExtra("title", getString(R.string.friends_my_standard_appearance));
                intent2.putExtra("tags_all", MyBaseInfoActivity.getAllTagNames(mMultiTagInfo.getTag_8()));
                intent2.putExtra("tags_selected", mAppearanceTagsSelected);
                startActivityForResult(intent2, 92);
                break;
            default:
                break;
        }
    }

    private List<TagInfo> standerdArea;//居住范围
    private String residence_range;//居住范围
    /**
     * Appends the three fixed residence choices with values 0, 1 and 2. Each call appends again,
     * so the callers invoke it only while the list is null.
     */
    private void getStanderdArea() {
        if (standerdArea == null) standerdArea = new ArrayList<>();
        TagInfo tagInfo = new TagInfo();
        tagInfo.setName("不限");
        tagInfo.setValue("0");
        TagInfo tagInfo1 = new TagInfo();
        tagInfo1.setName("本地");
        tagInfo1.setValue("1");
        TagInfo tagInfo2 = new TagInfo();
        tagInfo2.setName("外地");
        tagInfo2.setValue("2");
        standerdArea.add(tagInfo);
        standerdArea.add(tagInfo1);
        standerdArea.add(tagInfo2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled tag selection leaves the current list and views unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 90) {
                MyBaseInfoActivity.setTags(data.getStringArrayListExtra("tags_selected"), mLabelTagsSelected, tvLabelHint, tcvLabel);
            }
            if (requestCode == 91) {
                MyBaseInfoActivity.setTags(data.getStringArrayListExtra("tags_selected"), mTypeTagsSelected, tvTypeHint, tcvType);
            }
            if (requestCode == 92) {
                MyBaseInfoActivity.setTags(data.getStringArrayListExtra("tags_selected"), mAppearanceTagsSelected, tvAppearanceHint, tcvAppearance);
            }
        }
    }

    /**
     * True only between a submit and its reply. oNext reads it to tell a save confirmation from
     * loaded criteria.
     */
    boolean isEdit = false;

    /**
     * Sets isEdit before sending, so that oNext's mate-edit branch treats a successful reply as a
     * save. Selected tag names are turned back into server values through the catalogue before the
     * request is built.
     */
    private void commit() {
        if (inputCheck()) {
            isEdit = true;
            api.friendsStandard(ages[0], ages[1], heights[0], heights[1], weights[0], weights[1], residence_range, education, salary, house, car, marriage, MyBaseInfoActivity.getTagValuesByName(mMultiTagInfo.getTag_7(), mLabelTagsSelected), MyBaseInfoActivity.getTagValuesByName(mMultiTagInfo.getTag_6(), mTypeTagsSelected), MyBaseInfoActivity.getTagValuesByName(mMultiTagInfo.getTag_8(), mAppearanceTagsSelected), more);
        }
    }

    /**
     * Checks the fields in screen order, stops at the first empty one and shows a toast naming it.
     * Emptiness is judged by the displayed text, but the value comes from the tag. Each field that
     * passes is copied into its member field, so a false result can still leave earlier fields
     * updated.
     */
    private boolean inputCheck() {
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvHeight))) {
            Toaster.show("请选择身高");
            return false;
        }
        {
            // Range tags are "min,max" and are sorted numerically so the smaller value comes
            // first, e.g. "175,160" becomes ["160", "175"].
            heights = ((String) tvHeight.getTag()).split(",");
            sort(heights);
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvWeight))) {
            Toaster.show("请选择体重");
            return false;
        }
        {
            weights = ((String) tvWeight.getTag()).split(",");
            sort(weights);
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvAge))) {
            Toaster.show("请选择年龄");
            return false;
        }
        {
            ages = ((String) tvAge.getTag()).split(",");
            sort(ages);
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvSalary))) {
            Toaster.show("请选择月薪");
            return false;
        }
        {
            salary = (String) tvSalary.getTag();
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvEducation))) {
            Toaster.show("请选择学历");
            return false;
        }
        {
            education = (String) tvEducation.getTag();
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvHouse))) {
            Toaster.show("请选择住房");
            return false;
        }
        {
            house = (String) tvHouse.getTag();
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvCar))) {
            Toaster.show("请选择车辆");
            return false;
        }
        {
            car = (String) tvCar.getTag();
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvAddress))) {
            Toaster.show("请选择居住地");
            return false;
        }
        {
            residence_range = (String) tvAddress.getTag();
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvMarriage))) {
            Toaster.show("请选择婚姻状况");
            return false;
        }
        {
            marriage = (String) tvMarriage.getTag();
        }
        if (mLabelTagsSelected.isEmpty()) {
            Toaster.show("请选择个人标签");
            return false;
        }
        {
            // The note is optional and only trimmed. Each of the three tag groups must have at
            // least one selection.
            more = etMore.getText().toString().trim();
        }
        if (mTypeTagsSelected.isEmpty()) {
            Toaster.show("请选择公认类型");
            return false;
        }
        if (mAppearanceTagsSelected.isEmpty()) {
            Toaster.show("请选择外观要求");
            return false;
        }
        return true;
    }

    /**
     * Sorts in place by integer value, not by text, so "90" comes before "150" although string
     * order would put it after. Every element must parse as an int, or a NumberFormatException is
     * thrown.
     */
    public static void sort(String[] strings) {
        Arrays.sort(strings, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return Integer.parseInt(lhs) - Integer.parseInt(rhs);
            }
        });
    }

    /**
     * Shows a linked two-column picker for a min-max range over items and writes the choice back:
     * names as "first  -  second" text and values as a "first,second" tag. The second column lists
     * only items from the first selection onward, so its index is relative to the first. Any
     * exception thrown while building the dialog, such as a null items list, is caught and
     * printed, and no dialog appears.
     */
    public static void showDoublePickerDialog(Activity mContext, final TextView targetView, final List<TagInfo> items) {
        try {
            final List<String> itemList = new ArrayList<>();
            for (TagInfo data : items) {
                itemList.add(data.getName());
            }

            // A single empty entry keeps the columns from being empty when items has no entries.
            if (itemList.isEmpty()) {
                itemList.add("");
            }

            final LinkagePicker mPicker = new LinkagePicker<>(mContext,new LinkagePicker.DataProvider() {
                @Override
                @NonNull
                public List<String> provideFirstData() {
                    return itemList;
                }

                // The second column starts at the first column's selection, so min <= max
                @Override
                @NonNull
                public List<String> provideSecondData(int firstIndex) {
                    List<String> seconds = new ArrayList<>();
                    for (int i = firstIndex; i < itemList.size(); i++) {
                        seconds.add(itemList.get(i));
                    }
                    return seconds;
                }

                @Override
                @Nullable
                public List<String> provideThirdData(int firstIndex, int secondIndex) {
                    return null;
                }

                // Together with the null third list, this limits the picker to two columns.
                @Override
                public boolean isOnlyTwo() {
                    return true;
                }
            });

            mPicker.setColumnWeight(0.5f, 0.5f);
            mPicker.setSubmitTextSize(16);
            mPicker.setCancelTextSize(16);
            mPicker.setTopLineVisible(false);
            mPicker.setTopHeight(50);
            mPicker.setCanceledOnTouchOutside(true);
            mPicker.setDividerColor(ContextCompat.getColor(mContext, R.color.app_color_15));
            mPicker.setCancelTextColor(ContextCompat.getColor(mContext, R.color.app_color_16));
            mPicker.setSubmitTextColor(ContextCompat.getColor(mContext, R.color.app_color_33));
            mPicker.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_5), ContextCompat.getColor(mContext, R.color.app_color_15));

            String txt = RxDataTool.getTextView(targetView);
            Timber.d("-----------------------------" + txt);

            if (TextUtils.isEmpty(txt)) {
                // With no current text, both columns start at the first item.
                mPicker.setSelectedIndex(0, 0);
            } else {
                // The current text is split at "-" and each half is trimmed, so that it matches
                // the names in itemList. The second column starts at the first one's selection.
                String[] txts = txt.split("-");
                int first = itemList.indexOf(txts[0].trim());
                // Turns the absolute index of the max name into the column's relative index. With
                // names A, B, C, D and text "B - D", first is 1, and the second column [B, C, D]
                // gets 3 - 1 = 2, which is D.
                mPicker.setSelectedIndex(first, itemList.indexOf(txts[1].trim()) - first);
            }
            mPicker.setCycleDisable(true);
            mPicker.setTextSize(15);
            mPicker.setOnWheelLinkageListener(new LinkagePicker.OnWheelLinkageListener() {
                @Override
                public void onLinkage(int firstIndex, int secondIndex, int thirdIndex) {

                }
            });
            mPicker.setOnPickListener(new LinkagePicker.OnPickListener() {
                @Override
                public void onPicked(Object first, Object second, Object third) {
                    // The second index is relative, so adding the first gives the absolute
                    // position; e.g. first 1 and second 2 select items 1 and 3. Names and values
                    // are taken at the same positions because itemList was built from items in the
                    // same order.
                    int selectedFirstIndex = mPicker.getSelectedFirstIndex();
                    int selectedSecondIndex = mPicker.getSelectedSecondIndex();
                    targetView.setText(String.format("%1$s  -  %2$s", itemList.get(selectedFirstIndex), itemList.get(selectedSecondIndex + selectedFirstIndex)));
                    targetView.setTag(items.get(selectedFirstIndex).getValue() + "," + items.get(selectedSecondIndex + selectedFirstIndex).getValue());
                }
            });
            mPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
