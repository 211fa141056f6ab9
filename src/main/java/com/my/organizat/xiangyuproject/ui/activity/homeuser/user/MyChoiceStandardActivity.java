/*
 * Collects a user's partner criteria, as ranges, single choices and tag sets, and sends them back
 * through `api`. `initData` first requests the option lists. The "/date/date/mate-edit" reply
 * branches on `isEdit`: it either closes the screen after a save or fills the views from the
 * stored criteria. Each single-choice view keeps its display name as text and its server value as
 * its tag, and each range view keeps "min,max" as its tag. Tag sets are edited in
 * `TagCloudActivity` under request codes 90, 91 and 92. On submit, `inputCheck` copies the tags
 * into fields before the request is built.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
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
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.NumLimitEdiTextWhacher;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyBaseInfoActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyStandardActivity;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.AddressPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import me.next.tagview.TagCloudView;

import view.RxDataTool;
import timber.log.Timber;

/**
 * 填写择偶标准
 */
public class MyChoiceStandardActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.type_frame)
    TableRow typeFrame;
    @BindView(R.id.tr_appearance_frame)
    TableRow trAppearanceFrame;
    @BindView(R.id.tr_label_frame)
    TableRow trLabelFrame;
    @BindView(R.id.tr_address_frame)
    TableRow trAddressFrame;
    @BindView(R.id.tr_height_frame)
    TableRow trHeightFrame;
    @BindView(R.id.tr_weight_frame)
    TableRow trWeightFrame;
    @BindView(R.id.tr_age_frame)
    TableRow trAgeFrame;
    @BindView(R.id.tr_car_frame)
    TableRow trCarFrame;
    @BindView(R.id.tr_house_frame)
    TableRow trHouseFrame;
    @BindView(R.id.tr_education_frame)
    TableRow trEducationFrame;
    @BindView(R.id.tr_salary_frame)
    TableRow trSalaryFrame;
    @BindView(R.id.tr_marriage_frame)
    TableRow trMarriageFrame;
    @BindView(R.id.head_right_title)
    TextView headRightTitle;
    @BindView(R.id.et_more)
    EditText etMore;
    @BindView(R.id.tv_more_count)
    TextView tvMoreCount;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_type)
    TagCloudView tvType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_appearance_hint)
    TextView tvAppearanceHint;
    @BindView(R.id.tv_label_hint)
    TextView tvLabelHint;
    @BindView(R.id.tv_type_hint)
    TextView tvTypeHint;
    @BindView(R.id.tgv_appearance)
    TagCloudView tgvAppearance;
    @BindView(R.id.tcv_label)
    TagCloudView tcvLabel;


    /**
     * Raw server values of the chosen appearance, label and type tags, refreshed whenever the
     * matching name list changes; the submit path re-derives values from the name lists instead.
     */
    private List<String> appearance;
    private List<String> personnalLable;
    private List<String> publishType;

    /**
     * Option lists from the filter-data reply; it stays null until that reply arrives, and
     * `onViewClicked` refuses most rows until then.
     */
    private MultiTagInfo mMultiListItemInfo;

    /**
     * Residence options built on the device by `getStanderdArea`, not fetched from the server;
     * null until first needed.
     */
    private List<TagInfo> standerdArea;

    /**
     * Server values for the single-choice fields, filled from the loaded criteria or by
     * `inputCheck` from the view tags just before submit.
     */
    private String residence_range, education, salary, house, car, marriage, more;

    /**
     * Display names of the selected tags; these list objects are handed to `TagCloudActivity` and
     * refilled in place by `setTags`.
     */
    ArrayList<String> mAppearanceTagsSelected = new ArrayList<>();
    ArrayList<String> mTypeTagsSelected = new ArrayList<>();
    ArrayList<String> mLabelTagsSelected = new ArrayList<>();

    //地址信息
    String[] addresses = new String[3];
    String[] addressIds = new String[3];
    /**
     * Two-slot min/max value strings; `inputCheck` replaces each array with the result of
     * splitting its view tag, then sorts it ascending.
     */
    String[] ages = new String[2];
    String[] weights = new String[2];
    String[] heights = new String[2];
    /**
     * False while loading, so a mate-edit reply fills the views; set true just before a submit, so
     * the next reply closes the screen.
     */
    boolean isEdit = false;


    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_friend_my_standard;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, getString(R.string.my_friends));
        headRightTitle.setText(R.string.friends_my_standard_right_title);
        headRightTitle.setVisibility(View.VISIBLE);
        setRightBtnClick(0, getResources().getString(R.string.friends_my_standard_right_title), R.color.app_color_0, this);
        // Wires the free-text field to a watcher given a limit of 100 and the counter view.
        etMore.addTextChangedListener(new NumLimitEdiTextWhacher(100, etMore,tvMoreCount,mContext));

    }

    @Override
    protected void initData() {
        // Only the option lists are requested here; the stored criteria are fetched after they
        // arrive, because turning values into names needs `mMultiListItemInfo`.
        api.friendsFilterData();
    }

    @Override
    public void onClick(View view) {
        // Only the right header button is registered with this listener. `isEdit` is raised before
        // the request so its reply finishes the activity instead of reloading the form; tag values
        // are rebuilt from the selected names at send time.
        if(inputCheck()){
            isEdit = true;
            api.friendsStandard(ages[0], ages[1], heights[0], heights[1], weights[0], weights[1],
                    residence_range, education, salary, house, car, marriage,
                    getTagValuesByName(mMultiListItemInfo.getTag_7(), mLabelTagsSelected),
                    getTagValuesByName(mMultiListItemInfo.getTag_6(), mTypeTagsSelected),
                    getTagValuesByName(mMultiListItemInfo.getTag_8(), mAppearanceTagsSelected),
                    more);
        }
    }

    @Override
    protected void oNext(String json, String method) {
        if (method.equalsIgnoreCase("/date/date/mate-edit")) {
            BaseResult<FriendsStandardInfo> result = JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsStandardInfo>>() {
            });
            if (result.isStatus()) {
                if (isEdit) {
                    finish();
                } else {
                    FriendsStandardInfo friendsStandardInfo = result.getResult();
                    // A missing `age_min` is taken to mean no criteria are stored yet, so every
                    // view keeps its empty hint.
                    if(!RxDataTool.isEmpty(friendsStandardInfo)&&result.getResult() != null && friendsStandardInfo.getAge_min()!=null)  {
                        heights[0] = friendsStandardInfo.getHeight_min();
                        heights[1] = friendsStandardInfo.getHeight_max();
                        tvHeight.setText(getTagNameByValue(mMultiListItemInfo.getMember_height(), heights[0]) + " - " + getTagNameByValue(mMultiListItemInfo.getMember_height(), heights[1]));
                        // The tag keeps the raw values in "min,max" form; `inputCheck` splits this
                        // exact format back into `heights`.
                        tvHeight.setTag(heights[0] + "," + heights[1]);
                        weights[0] = friendsStandardInfo.getWeight_min();
                        weights[1] = friendsStandardInfo.getWeight_max();
                        tvWeight.setText(getTagNameByValue(mMultiListItemInfo.getMember_weight(), weights[0]) + " - " + getTagNameByValue(mMultiListItemInfo.getMember_weight(), weights[1]));
                        tvWeight.setTag(weights[0] + "," + weights[1]);
                        ages[0] = friendsStandardInfo.getAge_min();
                        ages[1] = friendsStandardInfo.getAge_max();
                        tvAge.setText(getTagNameByValue(mMultiListItemInfo.getMember_age(), ages[0]) + " - " + getTagNameByValue(mMultiListItemInfo.getMember_age(), ages[1]));
                        tvAge.setTag(ages[0] + "," + ages[1]);
                        salary = friendsStandardInfo.getTag2();
                        tvSalary.setTag(salary);
                        tvSalary.setText(getTagNameByValue(mMultiListItemInfo.getTag_2(), salary));
                        education = friendsStandardInfo.getTag1();
                        tvEducation.setTag(education);
                        tvEducation.setText(getTagNameByValue(mMultiListItemInfo.getTag_1(), education));
                        house = friendsStandardInfo.getTag3();
                        tvHouse.setTag(house);
                        tvHouse.setText(getTagNameByValue(mMultiListItemInfo.getTag_3(), house));
                        car = friendsStandardInfo.getTag4();
                        tvCar.setTag(car);
                        tvCar.setText(getTagNameByValue(mMultiListItemInfo.getTag_4(), car));
                        residence_range = friendsStandardInfo.getResidence_range();
                        // The residence list must exist before the lookup below; it is built only
                        // when null, because `getStanderdArea` appends and would otherwise add
                        // duplicates.
                        if(standerdArea==null){
                            getStanderdArea();
                        }
                        tvAddress.setTag(residence_range);
                        tvAddress.setText(getTagNameByValue(standerdArea, residence_range));
                        marriage = friendsStandardInfo.getMarriage();
                        tvMarriage.setTag(marriage);
                        tvMarriage.setText(getTagNameByValue(mMultiListItemInfo.getMarriage(), marriage));

                        // Stored label values are turned into names for the cloud and the
                        // selection list, while `personnalLable` keeps the raw values.
                        List<String> labels = getTagNamesByValue(mMultiListItemInfo.getTag_7(), friendsStandardInfo.getTag7());
                        setTags(labels, mLabelTagsSelected, tvLabelHint, tcvLabel);
                        personnalLable = friendsStandardInfo.getTag7();

                        etMore.setText(friendsStandardInfo.getOther());

                        List<String> typeNames = getTagNamesByValue(mMultiListItemInfo.getTag_6(), friendsStandardInfo.getTag6());
                        setTags(typeNames, mTypeTagsSelected, tvTypeHint, tvType);
                        publishType = friendsStandardInfo.getTag6();

                        List<String> appearanceNames = getTagNamesByValue(mMultiListItemInfo.getTag_8(), friendsStandardInfo.getTag8());
                        setTags(appearanceNames, mAppearanceTagsSelected, tvAppearanceHint, tgvAppearance);
                        appearance = friendsStandardInfo.getTag8();

                    }

                }
            } else {
                Toaster.show(result.getMsg());
            }

        }

        // Once the options are in, `isEdit` is cleared and the stored criteria are requested, so
        // the following mate-edit reply populates the form.
        if (method.equalsIgnoreCase("/date/date/filter-data")) {
            BaseResult<MultiTagInfo> result = JSONObject.parseObject(json, new TypeReference<BaseResult<MultiTagInfo>>() {
            });
            if (result.isStatus()) {
                mMultiListItemInfo = result.getResult();
                isEdit = false;
                api.friendsStandard();
            } else {
                Toaster.show(result.getMsg());
            }

        }

    }

    @Override
    protected void oError() {

    }

    @OnClick({R.id.tr_height_frame, R.id.tr_weight_frame, R.id.tr_age_frame, R.id.tr_salary_frame,
            R.id.tr_education_frame, R.id.tr_house_frame, R.id.tr_car_frame, R.id.tr_address_frame,
            R.id.tr_marriage_frame, R.id.tr_label_frame, R.id.tr_appearance_frame, R.id.type_frame})
    public void onViewClicked(View view) {
        // Every row except residence reads from `mMultiListItemInfo`, so taps before the
        // filter-data reply are ignored; the residence list is local and always available.
        if (mMultiListItemInfo == null && view.getId() != R.id.tr_address_frame) {
            return;
        }
        switch (view.getId()) {
            // Type picker, request code 91: passes every type name plus the current selection, and
            // `onActivityResult` reads "tags_selected" back under that code.
            case R.id.type_frame:
                Intent typeIntent = new Intent(mContext, TagCloudActivity.class);
                typeIntent.putExtra("title", getString(R.string.friends_my_standard_type));
                typeIntent.putExtra("tags_all", getAllTagNames(mMultiListItemInfo.getTag_6()));
                typeIntent.putExtra("tags_selected", mTypeTagsSelected);
                startActivityForResult(typeIntent, 91);
                break;

            case R.id.tr_height_frame:
                // The range dialog is given the target view and the height options; `inputCheck`
                // later expects that view's tag in "min,max" value form.
                MyStandardActivity.showDoublePickerDialog(mContext, tvHeight, mMultiListItemInfo.getMember_height());
                break;
            case R.id.tr_weight_frame:
                MyStandardActivity.showDoublePickerDialog(mContext, tvWeight, mMultiListItemInfo.getMember_weight());
                break;
            case R.id.tr_age_frame:
                MyStandardActivity.showDoublePickerDialog(mContext, tvAge, mMultiListItemInfo.getMember_age());
                break;
            case R.id.tr_salary_frame:
                // The single-choice dialog receives the view to update; `inputCheck` later reads
                // the chosen value from the view's tag and the emptiness check from its text.
                MyBaseInfoActivity.showPickerDialog(mContext, tvSalary, mMultiListItemInfo.getTag_2());
                break;
            case R.id.tr_education_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvEducation, mMultiListItemInfo.getTag_1());
                break;
            case R.id.tr_house_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvHouse, mMultiListItemInfo.getTag_3());
                break;
            case R.id.tr_car_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvCar, mMultiListItemInfo.getTag_4());
                break;
            case R.id.tr_address_frame:
                // Same lazy build as in `oNext`, guarded by null because `getStanderdArea` appends
                // to the list.
                if(standerdArea==null){
                    getStanderdArea();
                }
                MyBaseInfoActivity.showPickerDialog(mContext, tvAddress, standerdArea);
                break;
            case R.id.tr_marriage_frame:
                MyBaseInfoActivity.showPickerDialog(mContext, tvMarriage, mMultiListItemInfo.getMarriage());
                break;
            case R.id.tr_label_frame:
                // Label picker, request code 90; the selection list passed in is the one `setTags`
                // refills when the result returns.
                Intent intent = new Intent(mContext, TagCloudActivity.class);
                intent.putExtra("title", getString(R.string.friends_my_standard_label));
                intent.putExtra("tags_all", getAllTagNames(mMultiListItemInfo.getTag_7()));
                intent.putExtra("tags_selected", mLabelTagsSelected);
                startActivityForResult(intent, 90);
                break;

            case R.id.tr_appearance_frame:
                // Appearance picker, request code 92, following the same pattern as the label and
                // type pickers.
                Intent appearanceIntent = new Intent(mContext, TagCloudActivity.class);
                appearanceIntent.putExtra("title", getString(R.string.friends_my_standard_appearance));
                appearanceIntent.putExtra("tags_all", getAllTagNames(mMultiListItemInfo.getTag_8()));
                appearanceIntent.putExtra("tags_selected", mAppearanceTagsSelected);
                startActivityForResult(appearanceIntent, 92);
                break;

            default:
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are applied; a cancelled picker leaves the previous selection
        // untouched. `data` is read directly whenever the result is OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 90) {
                ArrayList<String> tagsSelected = data.getStringArrayListExtra("tags_selected");
                setTags(tagsSelected, mLabelTagsSelected, tvLabelHint, tcvLabel);
                // Names from the picker are mapped back to server values through the matching
                // option list; names with no match are dropped.
                personnalLable = getTagValuesByName(mMultiListItemInfo.getTag_7(),mLabelTagsSelected);
            }
            if (requestCode == 91) {
                ArrayList<String> tagsSelected = data.getStringArrayListExtra("tags_selected");
                setTags(tagsSelected, mTypeTagsSelected, tvTypeHint, tvType);
                publishType = getTagValuesByName(mMultiListItemInfo.getTag_6(), mTypeTagsSelected);
            }
            if (requestCode == 92) {
                ArrayList<String> tagsSelected = data.getStringArrayListExtra("tags_selected");
                setTags(tagsSelected, mAppearanceTagsSelected, tvAppearanceHint, tgvAppearance);
                appearance = getTagValuesByName(mMultiListItemInfo.getTag_8(), mAppearanceTagsSelected);
            }
        }

    }
    /**
     * Appends three fixed residence options with values "0" (any), "1" (local) and "2" (elsewhere)
     * in that order; calling it on a filled list duplicates them.
     */
    private void getStanderdArea(){
        if(standerdArea==null){
            standerdArea = new ArrayList<>();
        }
        TagInfo tagInfo = new TagInfo();
        tagInfo.setName("不限");
        tagInfo.setValue("0");
        TagInfo local = new TagInfo();
        local.setName("本地");
        local.setValue("1");
        TagInfo foreign = new TagInfo();
        foreign.setName("外地");
        foreign.setValue("2");
        standerdArea.add(tagInfo);
        standerdArea.add(local);
        standerdArea.add(foreign);
    }

    /**
     * Resolves province, city and county ids to names, stopping at the first match on each level.
     * Each lower id is stored only when its parent matched, and names are written into the
     * caller's arrays. The text is set only when `provinceId` is non-null; if nothing matches,
     * `addresses` keeps its earlier contents and those are joined instead.
     */
    public static void initAddress(String provinceId, String cityId, String countyId, String[] addresses, String[] addressIds, ArrayList<Province> provinceArrayList, TextView tvAddress) {
        addressIds[0] = provinceId;
        if (addressIds[0] != null) {

            for (Province province : provinceArrayList) {

                if (addressIds[0].equals(province.getAreaId())) {

                    addresses[0] = province.getAreaName();
                    addressIds[1] = cityId;
                    if (addressIds[1] != null) {
                        for (City city : province.getCities()) {

                            if (addressIds[1].equals(city.getAreaId())) {
                                addresses[1] = city.getAreaName();
                                addressIds[2] = countyId;
                                if (addressIds[2] != null) {
                                    for (County county : city.getCounties()) {
                                        if (addressIds[2].equals(county.getAreaId())) {
                                            addresses[2] = county.getAreaName();
                                            break;
                                        }
                                    }

                                }
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            tvAddress.setText(MyBaseInfoActivity.joinAddress(addresses));
        }

    }

    /**
     * Shows an address picker over the given provinces. The caller's arrays are shared with the
     * listener, so a pick writes names and ids straight into them. Any exception while building or
     * showing the dialog is logged and swallowed, and nothing is picked.
     */
    public static void showAddressPickerDialog(final Activity mContext, final String[] addresses, final String[] addressIds, ArrayList<Province> provinceArrayList, final TextView tvAddress) {
        try {
            AddressPicker addressPicker = new AddressPicker(mContext, provinceArrayList);
            addressPicker.setCanceledOnTouchOutside(true);
            addressPicker.setSubmitTextSize(16);
            addressPicker.setCancelTextSize(16);
            addressPicker.setTopLineVisible(false);
            addressPicker.setTopHeight(50);
            addressPicker.setDividerColor(ContextCompat.getColor(mContext, R.color.app_color_15));
            addressPicker.setCancelTextColor(ContextCompat.getColor(mContext, R.color.app_color_16));
            addressPicker.setSubmitTextColor(ContextCompat.getColor(mContext, R.color.app_color_33));
            addressPicker.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_5), ContextCompat.getColor(mContext, R.color.app_color_15));
            // Preselects only when all three names are present; a partial address opens the picker
            // at its default position.
            if (addresses.length >= 3 && !TextUtils.isEmpty(addresses[0]) && !TextUtils.isEmpty(addresses[1]) && !TextUtils.isEmpty(addresses[2])) {
                addressPicker.setSelectedItem(addresses[0], addresses[1], addresses[2]);
            }
            addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    addresses[0] = province.getName();
                    addresses[1] = city.getAreaName();
                    addresses[2] = county.getAreaName();
                    // Display text joins the three names with hyphens, for example "A-B-C".
                    tvAddress.setText(addresses[0]+"-"+addresses[1]+"-"+addresses[2]);

                    addressIds[0] = province.getAreaId();
                    addressIds[1] = city.getAreaId();
                    addressIds[2] = county.getAreaId();

                }
            });
            addressPicker.show();
        } catch (Exception e) {
            Timber.e(e, "showAddressPickerDialog failed");
        }

    }

    /**
     * Clears and refills `targetTagNames` in place so the activity's list objects keep their
     * identity. `selectedTagNames` must be a different list, since clearing the target first would
     * otherwise empty the source. An empty result shows the hint and hides the cloud; a non-empty
     * one does the reverse.
     */
    public static void setTags(List<String> selectedTagNames, List<String> targetTagNames, TextView tvTagHint, TagCloudView tcvTag) {
        targetTagNames.clear();
        targetTagNames.addAll(selectedTagNames);
        tvTagHint.setVisibility(targetTagNames.isEmpty() ? View.VISIBLE : View.GONE);
        tcvTag.setVisibility(targetTagNames.isEmpty() ? View.GONE : View.VISIBLE);
        tcvTag.setTags(selectedTagNames);
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast, so a later
     * field is never read if an earlier one is missing. As a side effect it copies every tag into
     * the fields used by the submit call. The free text is read before the type and appearance
     * checks, so it is captured even when those fail.
     */
    private boolean inputCheck() {
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvHeight))) {
            Toaster.show("请选择身高");
            return false;
        }
        //解析,并排序
        heights = ((String) tvHeight.getTag()).split(",");
        sort(heights);

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvWeight))) {
            Toaster.show("请选择体重");
            return false;
        }
        //解析,并排序
        weights = ((String) tvWeight.getTag()).split(",");
        sort(weights);

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvAge))) {
            Toaster.show("请选择年龄");
            return false;
        }
        //解析,并排序
        ages = ((String) tvAge.getTag()).split(",");
        sort(ages);

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvSalary))) {
            Toaster.show("请选择月薪");
            return false;
        }
        salary = (String) tvSalary.getTag();

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvEducation))) {
            Toaster.show("请选择学历");
            return false;
        }
        education = (String) tvEducation.getTag();

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvHouse))) {
            Toaster.show("请选择住房");
            return false;
        }
        house = (String) tvHouse.getTag();
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvCar))) {
            Toaster.show("请选择车辆");
            return false;
        }
        car = (String) tvCar.getTag();
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvAddress))) {
            Toaster.show("请选择居住地");
            return false;
        }
        residence_range = (String) tvAddress.getTag();

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvMarriage))) {
            Toaster.show("请选择婚姻状况");
            return false;
        }
        marriage = (String) tvMarriage.getTag();
        if (mLabelTagsSelected.isEmpty()) {
            Toaster.show("请选择个人标签");
            return false;
        }
        more = etMore.getText().toString().trim();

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
     * 升序排序
     */
    public static void sort(String[] params) {

        Arrays.sort(params, new Comparator<String>() {
            @Override
            public int compare(String l, String r) {
                //升序
                return Integer.parseInt(l) - Integer.parseInt(r);
            }
        });

    }

    /**
     * Returns the names in option order; a null list yields an empty list rather than null.
     */
    public static ArrayList<String> getAllTagNames(List<TagInfo> list) {
        ArrayList<String> tagNamesList = new ArrayList<>();
        if (list != null) {
            for (TagInfo data : list) {
                tagNamesList.add(data.getName());
            }
        }
        return tagNamesList;

    }

    /**
     * Walks the wanted names in their own order and takes the value of the first option whose name
     * is equal. Unmatched names are skipped, so the result can be shorter than the input, and a
     * repeated name gives a repeated value. Options ("A"→"1", "B"→"2") with names ["B","X"] give
     * ["2"].
     */
    public static ArrayList<String> getTagValuesByName(List<TagInfo> list, List<String> tagOptions) {
        ArrayList<String> tagValues = new ArrayList<>();
        if (list != null && tagOptions != null) {
            for (String tagString : tagOptions) {
                for (TagInfo data : list) {
                    if (tagString.equals(data.getName())) {
                        tagValues.add(data.getValue());
                        break;
                    }
                }
            }

        }

        return tagValues;

    }

    /**
     * Returns the name of the first option whose value equals `tagValue`; a null list, a null
     * value or no match gives null.
     */
    public static String getTagNameByValue(List<TagInfo> list, String tagValue) {
        if (list != null && tagValue != null) {
            for (TagInfo data : list) {
                if (tagValue.equals(data.getValue())) {
                    return data.getName();
                }
            }
        }
        return null;

    }

    /**
     * Mirror of `getTagValuesByName`, mapping values to names in the order given and skipping
     * values with no option; null inputs give an empty list.
     */
    public static ArrayList<String> getTagNamesByValue(List<TagInfo> list, List<String> tagValues) {
        ArrayList<String> tagNames = new ArrayList<>();
        if (list != null && tagValues != null) {
            for (String tagString : tagValues) {
                for (TagInfo data : list) {
                    if (tagString.equals(data.getValue())) {
                        tagNames.add(data.getName());
                        break;
                    }
                }
            }

        }
        return tagNames;

    }


}
