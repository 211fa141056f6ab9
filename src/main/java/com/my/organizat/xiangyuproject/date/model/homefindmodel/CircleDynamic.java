/*
 * Holds one dynamic entry together with a long set of member_ profile fields and a few ad fields,
 * as a plain mutable object with one getter and one setter per field. Most values, including many
 * counters and flags, are kept as Strings and passed through unchanged, so callers must parse or
 * compare the text themselves. The int fields keep their numbers, but is_support and is_ad are the
 * exception: they are written as ints and read back only as booleans, each getter testing for one
 * specific code. No method depends on another or on call order, and unset fields read as null or
 * 0.
 */
package com.my.organizat.xiangyuproject.date.model.homefindmodel;

import java.util.List;

/**
 * Instances start with every reference field null and every int field 0, so a fresh object reads
 * as not supported and not an ad until the int setters are called. Setters accept any value,
 * including null or codes outside the ranges listed in the field comments.
 */
public class CircleDynamic {
    /**
     * 动态封面
     **/
    private String dynamic_cover;
    /**
     * 类型
     **/
    private int content_type;
    /**
     * Link text kept as given; nothing in this class reads or checks it besides its own getter and
     * setter.
     */
    private String links;
    /**
     * 下载地址
     **/
    private String app_download;

    /**
     * 0.的动态  1 周记
     **/
    private int processing_type;

    /**
     * 动态id
     */
    private String dynamic_id;

    /**
     * 广告id
     */
    private int ad_id;

    /**
     * 用户id
     */
    private String member_id;
    /**
     * 动态内容（文字和图片集合）
     */
    private String dynamic_content;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 动态地址
     */
    private String dynamic_address;
    /**
     * 公开类型（1：公开，2：隐私，3：部分公开）
     */
    private String dynamic_open;
    /**
     * 推荐 （1：旧数据，2：新数据 默认为旧数据）
     */
    private String dynamic_recommend;
    /**
     * 动态添加时间
     */
    private String dynamic_add_time;
    /**
     * 动态被浏览次数
     */
    private int dynamic_browse_count;
    /**
     * 用户浏览次数
     */
    private String dynamic_browse_count_member;
    /**
     * 管理浏览次数
     */
    private String dynamic_browse_count_manage;
    /**
     * 评论次数
     */
    private int dynamic_comment_count;
    /**
     * 点赞次数
     */
    private int dynamic_love_count;
    /**
     * 是否推荐（1：不推荐 2：推荐）
     */
    private String dynamic_is_recommend;
    /**
     * 推荐时间
     */
    private String dynamic_recommend_time;
    /**
     * 置顶（1：不置顶，2：置顶）
     */
    private String dynamic_is_top;
    /**
     * 置顶时间
     */
    private String dynamic_top_time;
    /**
     * 删除判断(0:未删除，1：删除)
     */
    private String dynamic_delflag;

    /**
     * 昵称（非持久对象）
     */
    private String member_nick_name;

    /**
     * '头像地址'
     */

    private String portrait_url;

    /**
     * 动态支持（值为1时视为已支持）
     */
    private int is_support;


    /**
     * 是否是广告（1：普通，2：广告）
     */
    private int is_ad;


    /**
     * 动态文件
     */
    private List<String> dynamic_file;


    /**
     * '用户名'
     */

    private String member_name;

    /**
     * '手机号'
     */

    private String member_phone;

    /**
     * '性别 （1男，2女）'
     */

    private String member_gender;

    /**
     * '年龄'
     */
    private String member_age;

    /**
     * '婚姻 （1已婚，2未婚）'
     */
    private String member_marriage;

    /**
     * '用户等级（1-10,默认1）'
     */
    private String member_rank;

    /**
     * '积分'
     */
    private String member_integral;

    /**
     * '经验'
     */
    private String member_empirical;

    /**
     * '魅力值'
     */
    private String member_charm;

    /**
     * '关注数'
     */
    private String member_follow_number;

    /**
     * '点赞数'
     */
    private String member_attention_number;

    /**
     * '好友数'
     */
    private String member_friends_count;
    /**
     * 浏览次数
     */
    private String member_page_view;

    /**
     * 喜欢数
     */
    private String member_likes;

    /**
     * '约见次数'
     */
    private String member_meet_times;

    /**
     * '身高'
     */
    private String member_height;

    /**
     * '体重'
     */
    private String member_weight;

    /**
     * '出生日期'
     */
    private String member_birthday;

    /**
     * '职业'
     */
    private String member_occupation;

    /**
     * '星座'
     */
    private String member_constellation;

    /**
     * '居住省'
     */
    private String member_residence_province;

    /**
     * '居住市'
     */
    private String member_residence_city;

    /**
     * '居住县'
     */
    private String member_residence_county;

    /**
     * '出生省'
     */
    private String member_domicile_province;

    /**
     * '出生市'
     */
    private String member_domicile_city;

    /**
     * '出生县'
     */
    private String member_domicile_county;

    /**
     * '出生地详细地址'
     */
    private String member_domicile_more;

    /**
     * '学校'
     */
    private String member_school;

    /**
     * '签名'
     */
    private String member_signature;

    /**
     * '是否允许通过手机号搜索(0 否,1 是)'
     */
    private String member_find_by_phone;

    /**
     * '是否开启消息提醒（0 否,1 是）'
     */
    private String member_message_reminder;

    /**
     * '创建时间'
     */
    private String member_create_time;

    /**
     * '更新时间'
     */
    private String member_update_time;

    /**
     * '更改昵称时间'
     */
    private String member_change_nickname_time;

    /**
     * '持续登陆天数 '
     */
    private String member_continuity_login_days;

    /**
     * '持续签到天数'
     */
    private String member_continuity_sign_days;

    /**
     * '身份证号码'
     */
    private String member_id_number;

    /**
     * '标签1'
     */
    private String member_tag1;

    /**
     * '标签2'
     */
    private String member_tag2;

    /**
     * '标签3'
     */
    private String member_tag3;

    /**
     * '标签4'
     */
    private String member_tag4;

    /**
     * '标签5'
     */
    private String member_tag5;

    /**
     * '标签6'
     */
    private String member_tag6;

    /**
     * '标签7'
     */
    private String member_tag7;

    /**
     * '是否单身狗（0：不是  1：是）'
     */
    private String single_dog;

    /**
     * '退单宣言'
     */
    private String declaration;

    /**
     * '成为单身狗的时间'
     */
    private String single_dog_time;

    /**
     * '是否显示（1是，0否)'
     */
    private String is_show;

    /**
     * '是否置顶（0否，1是)'
     */
    private String is_top;

    /**
     * '置顶时间'
     */
    private String top_time;

    /**
     * Returns the cover string as stored, or null if setDynamic_cover was never called.
     */
    public String getDynamic_cover() {
        return dynamic_cover;
    }

    public void setDynamic_cover(String dynamic_cover) {
        this.dynamic_cover = dynamic_cover;
    }

    /**
     * Plain int with default 0, so this getter cannot tell an unset type from an explicit 0.
     */
    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getApp_download() {
        return app_download;
    }

    public void setApp_download(String app_download) {
        this.app_download = app_download;
    }

    /**
     * Returns the raw code unchanged; the field comment names 0 and 1, but any int passed to the
     * setter comes back as is, and an unset field also reads as 0.
     */
    public int getProcessing_type() {
        return processing_type;
    }

    public void setProcessing_type(int processing_type) {
        this.processing_type = processing_type;
    }

    /**
     * The dynamic id is a String while ad_id is an int, so the two identifiers cannot be compared
     * or swapped without conversion.
     */
    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    /**
     * Defaults to 0 when unset, and it is independent of is_ad, so a nonzero ad id does not make
     * getIs_ad return true.
     */
    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    /**
     * Member id kept as a String, the same type used for member_id in the other models of this
     * package.
     */
    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Returns the stored text as one String; any splitting of text and images is left to callers,
     * while attached files are held separately in dynamic_file.
     */
    public String getDynamic_content() {
        return dynamic_content;
    }

    public void setDynamic_content(String dynamic_content) {
        this.dynamic_content = dynamic_content;
    }

    /**
     * Coordinates are Strings, so callers must parse them before any distance math; a null or
     * non-numeric value passes through here untouched.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDynamic_address() {
        return dynamic_address;
    }

    public void setDynamic_address(String dynamic_address) {
        this.dynamic_address = dynamic_address;
    }

    /**
     * The visibility code is a String, not an int, so compare it with equals; null means it was
     * never set.
     */
    public String getDynamic_open() {
        return dynamic_open;
    }

    public void setDynamic_open(String dynamic_open) {
        this.dynamic_open = dynamic_open;
    }

    public String getDynamic_recommend() {
        return dynamic_recommend;
    }

    public void setDynamic_recommend(String dynamic_recommend) {
        this.dynamic_recommend = dynamic_recommend;
    }

    /**
     * Timestamp kept as unparsed text; no format is enforced by the setter.
     */
    public String getDynamic_add_time() {
        return dynamic_add_time;
    }

    public void setDynamic_add_time(String dynamic_add_time) {
        this.dynamic_add_time = dynamic_add_time;
    }

    /**
     * Total views as an int, while the member and manage view counts are Strings, so adding them
     * together needs parsing first.
     */
    public int getDynamic_browse_count() {
        return dynamic_browse_count;
    }

    public void setDynamic_browse_count(int dynamic_browse_count) {
        this.dynamic_browse_count = dynamic_browse_count;
    }

    public String getDynamic_browse_count_member() {
        return dynamic_browse_count_member;
    }

    public void setDynamic_browse_count_member(String dynamic_browse_count_member) {
        this.dynamic_browse_count_member = dynamic_browse_count_member;
    }

    public String getDynamic_browse_count_manage() {
        return dynamic_browse_count_manage;
    }

    public void setDynamic_browse_count_manage(String dynamic_browse_count_manage) {
        this.dynamic_browse_count_manage = dynamic_browse_count_manage;
    }

    /**
     * Int counters default to 0, so an object built without this setter reports zero comments
     * rather than null.
     */
    public int getDynamic_comment_count() {
        return dynamic_comment_count;
    }

    public void setDynamic_comment_count(int dynamic_comment_count) {
        this.dynamic_comment_count = dynamic_comment_count;
    }

    /**
     * Like count as an int; the setter does not reject negative values.
     */
    public int getDynamic_love_count() {
        return dynamic_love_count;
    }

    public void setDynamic_love_count(int dynamic_love_count) {
        this.dynamic_love_count = dynamic_love_count;
    }

    /**
     * Returns the raw recommend code as text; unlike is_support and is_ad there is no boolean
     * conversion here.
     */
    public String getDynamic_is_recommend() {
        return dynamic_is_recommend;
    }

    public void setDynamic_is_recommend(String dynamic_is_recommend) {
        this.dynamic_is_recommend = dynamic_is_recommend;
    }

    public String getDynamic_recommend_time() {
        return dynamic_recommend_time;
    }

    public void setDynamic_recommend_time(String dynamic_recommend_time) {
        this.dynamic_recommend_time = dynamic_recommend_time;
    }

    /**
     * A separate is_top field has its own getter with a different code set (0/1 instead of 1/2);
     * the two are not linked in this class, so setting one leaves the other unchanged.
     */
    public String getDynamic_is_top() {
        return dynamic_is_top;
    }

    public void setDynamic_is_top(String dynamic_is_top) {
        this.dynamic_is_top = dynamic_is_top;
    }

    /**
     * Separate from top_time; each time field is set only through its own setter.
     */
    public String getDynamic_top_time() {
        return dynamic_top_time;
    }

    public void setDynamic_top_time(String dynamic_top_time) {
        this.dynamic_top_time = dynamic_top_time;
    }

    /**
     * Deletion flag as text; nothing in this class filters deleted entries, so callers check the
     * value themselves.
     */
    public String getDynamic_delflag() {
        return dynamic_delflag;
    }

    public void setDynamic_delflag(String dynamic_delflag) {
        this.dynamic_delflag = dynamic_delflag;
    }

    /**
     * The accessors for member_ fields each return exactly what their setter last stored, with no
     * conversion or defaulting.
     */
    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    /**
     * Returned exactly as stored text, with no formatting applied.
     */
    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    /**
     * Gender code as a String; an unset field reads as null, not as either listed code.
     */
    public String getMember_gender() {
        return member_gender;
    }

    public void setMember_gender(String member_gender) {
        this.member_gender = member_gender;
    }

    /**
     * Age is kept as text and is not derived from member_birthday; the two fields are set
     * independently and can disagree.
     */
    public String getMember_age() {
        return member_age;
    }

    public void setMember_age(String member_age) {
        this.member_age = member_age;
    }

    public String getMember_marriage() {
        return member_marriage;
    }

    public void setMember_marriage(String member_marriage) {
        this.member_marriage = member_marriage;
    }

    /**
     * Rank is text, and the 1-10 range in the field comment is not enforced by the setter, so
     * values outside it or non-numeric text pass through.
     */
    public String getMember_rank() {
        return member_rank;
    }

    public void setMember_rank(String member_rank) {
        this.member_rank = member_rank;
    }

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    public String getMember_empirical() {
        return member_empirical;
    }

    public void setMember_empirical(String member_empirical) {
        this.member_empirical = member_empirical;
    }

    public String getMember_charm() {
        return member_charm;
    }

    public void setMember_charm(String member_charm) {
        this.member_charm = member_charm;
    }

    /**
     * Profile counters such as this one are Strings, unlike the int counters for the dynamic
     * itself, so callers parse them before arithmetic.
     */
    public String getMember_follow_number() {
        return member_follow_number;
    }

    public void setMember_follow_number(String member_follow_number) {
        this.member_follow_number = member_follow_number;
    }

    public String getMember_attention_number() {
        return member_attention_number;
    }

    public void setMember_attention_number(String member_attention_number) {
        this.member_attention_number = member_attention_number;
    }

    public String getMember_friends_count() {
        return member_friends_count;
    }

    public void setMember_friends_count(String member_friends_count) {
        this.member_friends_count = member_friends_count;
    }

    public String getMember_page_view() {
        return member_page_view;
    }

    public void setMember_page_view(String member_page_view) {
        this.member_page_view = member_page_view;
    }

    public String getMember_likes() {
        return member_likes;
    }

    public void setMember_likes(String member_likes) {
        this.member_likes = member_likes;
    }

    public String getMember_meet_times() {
        return member_meet_times;
    }

    public void setMember_meet_times(String member_meet_times) {
        this.member_meet_times = member_meet_times;
    }

    public String getMember_height() {
        return member_height;
    }

    public void setMember_height(String member_height) {
        this.member_height = member_height;
    }

    public String getMember_weight() {
        return member_weight;
    }

    public void setMember_weight(String member_weight) {
        this.member_weight = member_weight;
    }

    /**
     * Unparsed date text; no format is checked on set or get.
     */
    public String getMember_birthday() {
        return member_birthday;
    }

    public void setMember_birthday(String member_birthday) {
        this.member_birthday = member_birthday;
    }

    public String getMember_occupation() {
        return member_occupation;
    }

    public void setMember_occupation(String member_occupation) {
        this.member_occupation = member_occupation;
    }

    public String getMember_constellation() {
        return member_constellation;
    }

    public void setMember_constellation(String member_constellation) {
        this.member_constellation = member_constellation;
    }

    /**
     * Residence and domicile locations are each split into province, city and county Strings, with
     * no link between the parts in this class.
     */
    public String getMember_residence_province() {
        return member_residence_province;
    }

    public void setMember_residence_province(String member_residence_province) {
        this.member_residence_province = member_residence_province;
    }

    public String getMember_residence_city() {
        return member_residence_city;
    }

    public void setMember_residence_city(String member_residence_city) {
        this.member_residence_city = member_residence_city;
    }

    public String getMember_residence_county() {
        return member_residence_county;
    }

    public void setMember_residence_county(String member_residence_county) {
        this.member_residence_county = member_residence_county;
    }

    public String getMember_domicile_province() {
        return member_domicile_province;
    }

    public void setMember_domicile_province(String member_domicile_province) {
        this.member_domicile_province = member_domicile_province;
    }

    public String getMember_domicile_city() {
        return member_domicile_city;
    }

    public void setMember_domicile_city(String member_domicile_city) {
        this.member_domicile_city = member_domicile_city;
    }

    public String getMember_domicile_county() {
        return member_domicile_county;
    }

    public void setMember_domicile_county(String member_domicile_county) {
        this.member_domicile_county = member_domicile_county;
    }

    public String getMember_domicile_more() {
        return member_domicile_more;
    }

    public void setMember_domicile_more(String member_domicile_more) {
        this.member_domicile_more = member_domicile_more;
    }

    public String getMember_school() {
        return member_school;
    }

    public void setMember_school(String member_school) {
        this.member_school = member_school;
    }

    public String getMember_signature() {
        return member_signature;
    }

    public void setMember_signature(String member_signature) {
        this.member_signature = member_signature;
    }

    /**
     * Returns the 0/1 switch as text; callers compare strings, and null means it was never set.
     */
    public String getMember_find_by_phone() {
        return member_find_by_phone;
    }

    public void setMember_find_by_phone(String member_find_by_phone) {
        this.member_find_by_phone = member_find_by_phone;
    }

    public String getMember_message_reminder() {
        return member_message_reminder;
    }

    public void setMember_message_reminder(String member_message_reminder) {
        this.member_message_reminder = member_message_reminder;
    }

    public String getMember_create_time() {
        return member_create_time;
    }

    public void setMember_create_time(String member_create_time) {
        this.member_create_time = member_create_time;
    }

    public String getMember_update_time() {
        return member_update_time;
    }

    public void setMember_update_time(String member_update_time) {
        this.member_update_time = member_update_time;
    }

    public String getMember_change_nickname_time() {
        return member_change_nickname_time;
    }

    public void setMember_change_nickname_time(String member_change_nickname_time) {
        this.member_change_nickname_time = member_change_nickname_time;
    }

    /**
     * Day counts are text, so a value such as "7" must be parsed before comparing it with numbers.
     */
    public String getMember_continuity_login_days() {
        return member_continuity_login_days;
    }

    public void setMember_continuity_login_days(String member_continuity_login_days) {
        this.member_continuity_login_days = member_continuity_login_days;
    }

    public String getMember_continuity_sign_days() {
        return member_continuity_sign_days;
    }

    public void setMember_continuity_sign_days(String member_continuity_sign_days) {
        this.member_continuity_sign_days = member_continuity_sign_days;
    }

    public String getMember_id_number() {
        return member_id_number;
    }

    public void setMember_id_number(String member_id_number) {
        this.member_id_number = member_id_number;
    }

    /**
     * The seven tag slots are separate fields rather than a list; each getter and setter touches
     * only its own slot.
     */
    public String getMember_tag1() {
        return member_tag1;
    }

    public void setMember_tag1(String member_tag1) {
        this.member_tag1 = member_tag1;
    }

    public String getMember_tag2() {
        return member_tag2;
    }

    public void setMember_tag2(String member_tag2) {
        this.member_tag2 = member_tag2;
    }

    public String getMember_tag3() {
        return member_tag3;
    }

    public void setMember_tag3(String member_tag3) {
        this.member_tag3 = member_tag3;
    }

    public String getMember_tag4() {
        return member_tag4;
    }

    public void setMember_tag4(String member_tag4) {
        this.member_tag4 = member_tag4;
    }

    public String getMember_tag5() {
        return member_tag5;
    }

    public void setMember_tag5(String member_tag5) {
        this.member_tag5 = member_tag5;
    }

    public String getMember_tag6() {
        return member_tag6;
    }

    public void setMember_tag6(String member_tag6) {
        this.member_tag6 = member_tag6;
    }

    public String getMember_tag7() {
        return member_tag7;
    }

    public void setMember_tag7(String member_tag7) {
        this.member_tag7 = member_tag7;
    }

    /**
     * Flag kept as text in the 0/1 scheme from its field comment; no boolean getter is offered.
     */
    public String getSingle_dog() {
        return single_dog;
    }

    public void setSingle_dog(String single_dog) {
        this.single_dog = single_dog;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String getSingle_dog_time() {
        return single_dog_time;
    }

    public void setSingle_dog_time(String single_dog_time) {
        this.single_dog_time = single_dog_time;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    /**
     * Distinct from dynamic_is_top, which uses 1/2 codes; this field uses 0/1, and neither setter
     * updates the other.
     */
    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getTop_time() {
        return top_time;
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    /**
     * Converts the stored int by testing for exactly 1: a stored 1 gives true, while 0 (the
     * default when unset), 2 or -1 all give false. The raw int cannot be read back through this
     * class.
     */
    public boolean getIs_support() {
        return is_support == 1;
    }

    /**
     * Takes the raw int rather than a boolean, so getter and setter types differ; passing 1 is the
     * only way to make getIs_support return true.
     */
    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }

    /**
     * True only when the stored code is exactly 2: setIs_ad(2) gives true, setIs_ad(1) gives
     * false, and an object whose setter was never called holds 0 and also gives false.
     */
    public boolean getIs_ad() {
        return is_ad == 2;
    }

    /**
     * Stores the raw code as given; it is independent of ad_id.
     */
    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or clearing it changes this object;
     * it is null until setDynamic_file is called.
     */
    public List<String> getDynamic_file() {
        return dynamic_file;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up through getDynamic_file.
     */
    public void setDynamic_file(List<String> dynamic_file) {
        this.dynamic_file = dynamic_file;
    }
}
