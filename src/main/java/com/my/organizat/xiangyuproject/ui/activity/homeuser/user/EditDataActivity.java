/*
 * Lets the current user edit their profile. It loads a tag dictionary and the user's current data,
 * fills the form, lets the user change values through wheel pickers and a tag screen, and then
 * submits the form. Loading and saving both go through api.getEditInfo, with "0" to fetch and "1"
 * to save, and the shared isEdit flag tells oNext which of the two replies has arrived.
 * mMultiTagInfo must be set before the profile reply is shown, because each label is found by
 * looking up its stored value in it. Picker results are kept as display text plus a value in the
 * view's tag, and inputCheck copies both into the request model.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.data.DateUtil;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyBaseInfoActivity;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.model.EventBusMessage;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import com.my.organizat.xiangyuproject.date.api.model.MultiTagInfo;
import com.my.organizat.xiangyuproject.date.api.model.TagInfo;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.NumLimitEdiTextWhacher;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.AddressPicker;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.DatePicker;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.OptionPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import view.RxDataTool;

public class EditDataActivity extends BaseActivity {

    /**
     * 昵称
     */
    @BindView(R.id.nickname)
    EditText etNickname;
    /**
     * 性别
     */
    @BindView(R.id.gender)
    TextView tvGender;
    /**
     * 生日
     */
    @BindView(R.id.birthday)
    TextView tvBirthday;
    /**
     * 教育程度
     */
    @BindView(R.id.education)
    TextView tvEducation;
    /**
     * 身高
     */
    @BindView(R.id.height)
    TextView tvHeight;

    /**
     * 体重
     */
    @BindView(R.id.weight)
    TextView tvWeight;
    /**
     * 职业 *
     */
    @BindView(R.id.job)
    EditText etJob;
    /**
     * 居住地址 *
     */
    @BindView(R.id.address)
    TextView tvAddress;
    /**
     * 婚姻状态 *
     */
    @BindView(R.id.marriage)
    TextView tvMarriage;
    /**
     * 学校
     */
    @BindView(R.id.school)
    EditText etSchool;
    /**
     * 个性签名
     */
    @BindView(R.id.sign)
    EditText etSign;
    /**
     * 签名字数统计
     */
    @BindView(R.id.sign_count)
    TextView tvSignCount;
    /**
     * 经常出没的地方
     */
    @BindView(R.id.usual_address)
    TextView tvUsualAddress;
    /**
     * 个人标签
     */
    @BindView(R.id.label_hint)
    TextView tvLabelHint;
    /**
     * 个人标签
     */
    @BindView(R.id.label)
    TagCloudView tcvLabel;
    /**
     * 姓名
     */
    @BindView(R.id.name)
    EditText etName;

    /**
     * Working copies of form values. gender and birthday come from the loaded profile, while
     * height, weight, education and marriage are reread from the views' tags on each submit.
     */
    String nickname;
    String name;
    int gender;
    String birthday;
    String education;
    String weight;
    String height;
    String job;
    int marriage;
    String school;
    String sign;
    /**
     * Request model used by every getEditInfo call. It is created empty in initView and filled by
     * inputCheck before a save.
     */
    private ModelUserCard info;
    private ModelUserCard infos;
    /**
     * Dictionary that maps each option's display name to its stored value for gender, height,
     * weight, education, marriage and personal labels. It stays null until the caller passes it or
     * the filter-data reply supplies it.
     */
    MultiTagInfo mMultiTagInfo;
    /**
     * Stored values of the chosen personal labels, sent as member_tag7. mLabelTagsSelected holds
     * the matching names shown in the tag cloud.
     */
    private List<String> personSigns;
    /**
     * Slots 0, 1 and 2 hold province, city and county: names in addresses for display, ids in
     * addressIds for the request. A save needs addressIds[0].
     */
    String[] addresses = new String[3];
    String[] addressIds = new String[3];
    String txtSignCount = "%1$s/100";
    /**
     * Same three-slot layout for the frequently visited area, which may stay empty.
     */
    String[] usualAddresses = new String[3];
    String[] usualAddressIds = new String[3];
    ArrayList<String> mLabelTagsSelected = new ArrayList<>();
    /**
     * False while loading and set true only in commit, so the next edit-data reply is handled as a
     * save result.
     */
    boolean isEdit = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_edit_data;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "编辑资料");
        setRightBtnClick(0, "保存", R.color.app_color_0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        infos = (ModelUserCard) getIntent().getSerializableExtra("model");
        info = new ModelUserCard();


        tvSignCount.setText("0/100");
        // The watcher gets the same limit of 100 and the count view, so "0/100" matches the
        // counter's format before any text is typed.
        etSign.addTextChangedListener(new NumLimitEdiTextWhacher(100, etSign, tvSignCount, mContext));
    }

    @Override
    protected void initData() {
        mMultiTagInfo = (MultiTagInfo) getIntent().getSerializableExtra("mMultiTagInfo");
        // With no dictionary from the caller, the filter-data reply fetches it first and then
        // requests the profile; otherwise the profile is requested at once. Either way the profile
        // reply arrives after mMultiTagInfo is set.
        if (mMultiTagInfo == null) {
            api.friendsFilterData();
        } else {
            isEdit = false;
            api.getEditInfo(info, "0");
        }
    }

    @Override
    protected void oNext(String json, String method) {
        // The same path serves both the profile load and the save reply, and isEdit picks the
        // branch.
        if (method.equalsIgnoreCase("/member/personal-homepage/edit-data")) {
            BaseResult<ModelUserCard> result = JSONObject.parseObject(json, new TypeReference<BaseResult<ModelUserCard>>() {
            });
            if (result.isStatus()) {
                if (isEdit) {
                    Toaster.show(result.getMsg());
                    // After a successful save, the cached user info is refreshed from what the
                    // form shows, so other screens see the new values without another request. Two
                    // events are then posted and the screen closes.
                    appContext.getUserInfo().setMarriage(marriage + "");
                    appContext.getUserInfo().setNickname(etNickname.getText().toString());
                    appContext.getUserInfo().setName(etName.getText().toString());
                    appContext.getUserInfo().setBirthday(tvBirthday.getText().toString());
                    appContext.getUserInfo().setProvince(addresses[0]);
                    appContext.getUserInfo().setCity(addresses[1]);
                    appContext.getUserInfo().setCounty(addresses[2]);
                    appContext.getUserInfo().setSignature(etSign.getText().toString());
                    ExitEvent exitEvent = new ExitEvent(291);
                    EventBus.getDefault().post(new EventBusMessage(marriage == 1 ? true : false));
                    EventBus.getDefault().post(exitEvent);
                    finish();
                } else {
                    // Load branch: each stored value is turned back into a display name through
                    // the dictionary. For example, a weight value "v1" whose entry has the name
                    // "N1" shows "N1"; a value with no entry yields null text.
                    ModelUserCard info = result.getResult();
                    etNickname.setText(info.getNickname());
                    etName.setText(info.getName());
                    gender = info.getGender();
                    tvGender.setText(getTagNameByValue(mMultiTagInfo.getMember_gender(), gender + ""));
                    birthday = info.getBirthday();
                    tvBirthday.setText(birthday);
                    height = info.getHeight();
                    tvHeight.setText(getTagNameByValue(mMultiTagInfo.getMember_height(), height));
                    weight = info.getWeight();
                    tvWeight.setText(getTagNameByValue(mMultiTagInfo.getMember_weight(), weight));
                    education = info.getTag1();
                    tvEducation.setText(getTagNameByValue(mMultiTagInfo.getTag_1(), education));
                    etJob.setText(info.getOccupation());
                    // The residence is resolved only when a province id is present. This also
                    // fills addressIds, so saving without touching the picker still passes the
                    // residence check.
                    if (!RxDataTool.isEmpty(info.getResidence_province())) {
                        initAddress(info.getResidence_province(), info.getResidence_city(), info.getResidence_county(), addresses, addressIds, appContext.provinceArrayList, tvAddress);
                    }
                    marriage = info.getMarriage();
                    tvMarriage.setText(getTagNameByValue(mMultiTagInfo.getMarriage(), marriage + ""));
                    if (!RxDataTool.isEmpty(info.getSchool())) {
                        etSchool.setText(info.getSchool());
                    }
                    if (!RxDataTool.isEmpty(info.getSignature())) {
                        etSign.setText(info.getSignature());
                    }
                    // With no stored area, the field shows a prompt as its hint; otherwise names
                    // and ids are restored the same way as the residence.
                    if (RxDataTool.isEmpty(info.getDomicile_province())) {
                        tvUsualAddress.setHint("请选择您经常出没的地方");
                    } else {
                        initAddress(info.getDomicile_province(), info.getDomicile_city(), info.getDomicile_county(), usualAddresses, usualAddressIds, appContext.provinceArrayList, tvUsualAddress);
                    }
                    // Stored label values become names for the cloud, while personSigns keeps the
                    // raw values, so a save resends them unchanged if the label screen is never
                    // opened.
                    setTags(getTagNamesByValue(mMultiTagInfo.getTag_7(), info.getMember_tag7()), mLabelTagsSelected, tvLabelHint, tcvLabel);
                    personSigns = info.getMember_tag7();
                    Timber.i("=====personsigns===" + (personSigns == null ? 0 : personSigns.size()));
                }

            } else {
                Toaster.show(result.getMsg());
            }
        }
        // Dictionary reply: once it is stored, the profile is requested in load mode.
        if (method.equalsIgnoreCase("/date/date/filter-data")) {
            BaseResult<MultiTagInfo> result = JSONObject.parseObject(json, new TypeReference<BaseResult<MultiTagInfo>>() {
            });
            if (result.isStatus()) {
                mMultiTagInfo = result.getResult();
                isEdit = false;
                api.getEditInfo(info, "0");
            } else {
                Toaster.show(result.getMsg());
            }
        }
    }

    @Override
    protected void oError() {
        Toaster.show(getString(R.string.label_server_error));
    }

    /*
   onclick
    */
    @OnClick({R.id.height_frame, R.id.weight_frame, R.id.education_frame, R.id.address_frame, R.id.usual_address_frame
            , R.id.marriage_frame, R.id.label_frame, R.id.birthday_frame})
    public void onViewClicked(View view) {
        // Pickers that read their options from mMultiTagInfo are ignored until it is loaded. The
        // address, area and birthday pickers don't use it and always open.
        if (mMultiTagInfo == null && view.getId() != R.id.address_frame
                && view.getId() != R.id.usual_address_frame && view.getId() != R.id.birthday_frame) {
            return;
        }
        switch (view.getId()) {

            case R.id.height_frame:
                showPickerDialog(mContext, tvHeight, mMultiTagInfo.getMember_height());
                break;
            case R.id.weight_frame:
                showPickerDialog(mContext, tvWeight, mMultiTagInfo.getMember_weight());
                break;
            case R.id.address_frame:
                showAddressPickerDialog(mContext, addresses, addressIds, appContext.provinceArrayList, tvAddress);
                break;
            case R.id.education_frame:
                showPickerDialog(mContext, tvEducation, mMultiTagInfo.getTag_1());
                break;
            case R.id.marriage_frame:
                showPickerDialog(mContext, tvMarriage, mMultiTagInfo.getMarriage());
                break;
            case R.id.label_frame:
                // Opens the label screen with all label names and the current selection; its reply
                // comes back in onActivityResult under the same request code 90.
                Intent intent = new Intent(mContext, TagCloudActivity.class);
                intent.putExtra("title", getString(R.string.friends_my_standard_label));
                intent.putExtra("tags_all", getAllTagNames(mMultiTagInfo.getTag_7()));
                intent.putExtra("tags_selected", mLabelTagsSelected);
                startActivityForResult(intent, 90);
                break;
            case R.id.birthday_frame:
                showBirthdayPickerDialog(mContext, RxDataTool.getTextView(tvBirthday), tvBirthday);
                break;
            case R.id.usual_address_frame:
                showAddressPickerDialog(mContext, usualAddresses, usualAddressIds, appContext.provinceArrayList, tvUsualAddress);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 90:
                    setTags(data.getStringArrayListExtra("tags_selected"), mLabelTagsSelected, tvLabelHint, tcvLabel);
                    // Selected names are converted back to dictionary values. A name missing from
                    // the dictionary is dropped, so personSigns can be shorter than the selection.
                    personSigns = getTagValuesByName(mMultiTagInfo.getTag_7(), mLabelTagsSelected);
                    Timber.i("=====personsigns===" + personSigns.size());
                    break;
            }
        }
    }

    /**
     * 提交编辑信息
     */
    private void commit() {
        // The flag is set before the request so the reply is treated as a save. A failed check has
        // already shown its own toast and nothing is sent.
        if (inputCheck()) {
            isEdit = true;
            api.getEditInfo(info, "1");
        }
    }

    /**
     * 验证并提取输入的表单项目
     */
    private boolean inputCheck() {
        // Gender is not edited on this screen, so the value loaded from the profile is sent back.
        // Each later check returns false with a toast at the first failure and leaves the rest of
        // info unfilled.
        info.setGender(gender);
        nickname = RxDataTool.getTextView(etNickname);
        // The nickname must be 2 to 8 characters long. For example, "ab" passes, while "a" or a
        // nine-character name stops the save.
        if (nickname.length() < 2 || nickname.length() > 8) {
            Toaster.show("请输入长度为2~8位的昵称");
            return false;
        } else {
            info.setNickname(nickname);
        }
        name = RxDataTool.getTextView(etName);
        info.setName(name);
        birthday = RxDataTool.getTextView(tvBirthday);
        if (RxDataTool.isEmpty(birthday)) {
            Toaster.show("请选择生日");
            return false;
        } else {
            info.setBirthday(birthday);
        }
        // Option values are read from the view tags set by showPickerDialog, not from the
        // displayed text.
        height = (String) tvHeight.getTag();
        info.setHeight(height);
        weight = (String) tvWeight.getTag();
        info.setWeight(weight);
        education = (String) tvEducation.getTag();
        info.setTag1(education);
        job = RxDataTool.getTextView(etJob);
        info.setOccupation(job);
        // Only the province id is checked; the city and county ids are sent as they stand.
        if (RxDataTool.isEmpty(addressIds[0])) {
            Toaster.show("请选择居住地");
            return false;
        } else {
            info.setResidence_province(addressIds[0]);
            info.setResidence_city(addressIds[1]);
            info.setResidence_county(addressIds[2]);
        }
        String title = RxDataTool.getTextView(tvMarriage);
        if (RxDataTool.isEmpty(title)) {
            Toaster.show("请选择婚姻状况");
            return false;
        } else {
            // A null or non-numeric tag makes parseInt throw NumberFormatException, which is
            // caught, so marriage keeps its earlier value.
            String marriages = (String) tvMarriage.getTag();
            try {
                marriage = Integer.parseInt(marriages);
            } catch (NumberFormatException e) {

            }
            info.setMarriage(marriage);
        }
        school = RxDataTool.getTextView(etSchool);
        info.setSchool(school);
        sign = RxDataTool.getTextView(etSign);
        info.setSignature(sign);
        // The frequently visited area is optional, and its ids are sent even when they are null.
        info.setDomicile_province(usualAddressIds[0]);
        info.setDomicile_city(usualAddressIds[1]);
        info.setDomicile_county(usualAddressIds[2]);
        // 传递个人标签至网络请求
        info.setMember_tag7(personSigns);
        return true;
    }

    /*
     *生日选择器
      */
    public static void showBirthdayPickerDialog(Activity mContext, String birthday, TextView tvBirthday) {
        // Shows a date wheel from 1900-01-01 up to today. It preselects the given "year-month-day"
        // text, or today if that text is empty, and writes the picked date back to the view joined
        // with dashes. Any exception during setup is caught and printed, and then no dialog
        // appears.
        try {
            DatePicker picker = new DatePicker(mContext);
            picker.setCanceledOnTouchOutside(true);
            picker.setUseWeight(true);
            picker.setSubmitTextSize(16);
            picker.setCancelTextSize(16);
            picker.setTopLineVisible(false);
            picker.setTopHeight(50);
            picker.setDividerColor(ContextCompat.getColor(mContext, R.color.app_color_15));
            picker.setCancelTextColor(ContextCompat.getColor(mContext, R.color.app_color_16));
            picker.setSubmitTextColor(ContextCompat.getColor(mContext, R.color.app_color_33));
            picker.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_5), ContextCompat.getColor(mContext, R.color.app_color_15));
            Date date = new Date();
            picker.setRangeStart(1900, 1, 1);//开始日期
            // The month from DateUtil is shifted by one here and again in the default selection
            // below, so the upper bound and the default fall on the same day.
            picker.setRangeEnd(DateUtil.getYear(date), DateUtil.getMonth(date) + 1, DateUtil.getDay(date));//结束日期
            if (!RxDataTool.isEmpty(birthday)) {
                int[] birthdays = new int[3];
                // For example, "1990-05-03" splits into 1990, 5 and 3. Fewer than three parts, or
                // a part that is not a number, throws and is caught below.
                String[] bs = birthday.split("-");
                for (int i = 0; i < birthdays.length; i++) {
                    birthdays[i] = Integer.valueOf(bs[i]);
                }

                picker.setSelectedItem(birthdays[0], birthdays[1], birthdays[2]);
            } else {
                picker.setSelectedItem(DateUtil.getYear(date), DateUtil.getMonth(date) + 1, DateUtil.getDay(date));
            }
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    tvBirthday.setText(year + "-" + month + "-" + day);
                }
            });
            picker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置个人标签
     */
    public static void setTags(List<String> selectedTagNames, List<String> targetTagNames,
                               TextView tvTagHint, TagCloudView tcvTag) {
        // Replaces the contents of targetTagNames in place, since callers keep that list as a
        // field. The hint shows only when the selection is empty; otherwise the cloud shows.
        targetTagNames.clear();
        targetTagNames.addAll(selectedTagNames);
        tvTagHint.setVisibility(targetTagNames.isEmpty() ? View.VISIBLE : View.GONE);
        tcvTag.setVisibility(targetTagNames.isEmpty() ? View.GONE : View.VISIBLE);
        tcvTag.setTags(selectedTagNames);
    }


    /*
  选择项
   */
    public static void showPickerDialog(Activity mContext, final TextView targetView, final List<TagInfo> items) {
        // Builds a single-column picker from the item names and preselects the option whose name
        // matches the view's current text. On pick, it writes the name to the view and the item's
        // value to the view's tag.
        List<String> itemList = new ArrayList<>();
        for (TagInfo data : items) {
            itemList.add(data.getName());
        }
        // An empty list gets one blank entry so the picker has something to show. Picking it gives
        // index 0, which is not below items.size() of 0, so the tag becomes null.
        if (itemList.isEmpty()) {
            itemList.add("");
        }

        OptionPicker mPicker = new OptionPicker(mContext, itemList);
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
        if (TextUtils.isEmpty(txt)) {
            mPicker.setSelectedIndex(0);
        } else {
            // If the current text is not among the names, indexOf returns -1, and that index is
            // passed to the picker as it is.
            mPicker.setSelectedIndex(itemList.indexOf(txt));
        }
        mPicker.setCycleDisable(true);
        mPicker.setTextSize(15);
        mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                targetView.setText(item);
                // The tag holds the dictionary value of the picked option, which inputCheck later
                // reads.
                targetView.setTag(index < items.size() ? items.get(index).getValue() : null);
            }
        });
        mPicker.show();
    }


    /**
     * 省市区选择器
     */
    public static void showAddressPickerDialog(Activity mContext,
                                               final String[] addresses,
                                               final String[] addressIds, ArrayList<Province> provinceArrayList, final TextView tvAddress) {
        // Preselects the address by the names in addresses when the first name is set. On pick, it
        // writes names and ids into the caller's arrays in place, so the activity's fields see the
        // choice. Setup exceptions are logged and no dialog appears.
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
            if (addresses.length >= 3 && !TextUtils.isEmpty(addresses[0])) {
                addressPicker.setSelectedItem(addresses[0], addresses[1], addresses[2]);
            }
            addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    addresses[0] = province.getName();
                    addresses[1] = city.getAreaName();
                    addresses[2] = county.getAreaName();
                    tvAddress.setText(addresses[0] + "-" + addresses[1] + "-" + addresses[2]);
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
     * Restores display names for stored ids by walking provinces, then the matched province's
     * cities, then that city's counties, and stopping each level at its first match. A child id is
     * stored only after its parent matched. For example, if the province matches but no city does,
     * addressIds[1] is set while addresses[1] and both slot-2 entries keep their old values. A
     * null provinceId changes nothing but slot 0 of addressIds.
     */
    public static void initAddress(String provinceId, String cityId, String countyId,
                                   final String[] addresses,
                                   final String[] addressIds, ArrayList<Province> provinceArrayList, final TextView tvAddress) {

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
            // The text is set whenever provinceId is non-null, even when no province matched, from
            // whatever the names array holds.
            tvAddress.setText(MyBaseInfoActivity.joinAddress(addresses));
        }
    }

    /*
    转换文本显示
    * */
    public static ArrayList<String> getAllTagNames(List<TagInfo> list) {
        // Lists every option name in dictionary order; a null list gives an empty result.
        ArrayList<String> allTagNames = new ArrayList<>();
        if (list != null) {
            for (TagInfo data : list) {
                allTagNames.add(data.getName());
            }
        }
        return allTagNames;
    }

    /**
     * Maps each name to its value in the order of tagNames, using the first matching entry and
     * skipping names with no entry; a null argument gives an empty list.
     */
    public static ArrayList<String> getTagValuesByName(List<TagInfo> list, List<String> tagNames) {
        ArrayList<String> tagValues = new ArrayList<>();
        if (list != null && tagNames != null) {
            for (String tag : tagNames) {
                for (TagInfo info : list) {
                    if (tag.equals(info.getName())) {
                        tagValues.add(info.getValue());
                        break;
                    }
                }
            }
        }
        return tagValues;
    }

    /**
     * Returns the name of the first entry whose value equals tagValue, or null when nothing
     * matches or an argument is null.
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
     * Inverse of getTagValuesByName: values become names in the order of tagValues, and unmatched
     * values are skipped.
     */
    public static ArrayList<String> getTagNamesByValue(List<TagInfo> list, List<String> tagValues) {
        ArrayList<String> tagNames = new ArrayList<>();
        if (list != null && tagValues != null) {
            for (String tag : tagValues) {
                for (TagInfo info : list) {
                    if (tag.equals(info.getValue())) {
                        tagNames.add(info.getName());
                        break;
                    }
                }
            }
        }
        return tagNames;
    }

    /**
     * Unlike getTagNameByValue, this returns an empty string rather than null when there is no
     * match or an argument is null.
     */
    public static String getTagValueByName(List<TagInfo> list, String tagNames) {
        String tagValue = "";
        if (list != null && tagNames != null) {
            for (TagInfo info : list) {
                if (tagNames.equals(info.getName())) {
                    tagValue = info.getValue();
                    break;
                }
            }
        }
        return tagValue;
    }
}
