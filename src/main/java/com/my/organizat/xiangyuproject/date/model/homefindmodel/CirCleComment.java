/*
 * Holds one comment on a dynamic post together with a flattened set of profile fields for a
 * member, so both can travel as a single object. Every field is private and reached only through a
 * matching getter and setter whose names repeat the field name, as getComment_id for comment_id.
 * No constructor is declared, so a new instance starts with every field null until its setters
 * run. No method checks, converts or links any value: each setter only stores its argument, and
 * each getter only returns what was last stored.
 */
package com.my.organizat.xiangyuproject.date.model.homefindmodel;

/**
 * Only the default no-argument constructor exists, and equals, hashCode and toString are not
 * overridden, so two instances holding identical values are still unequal under equals and print
 * with Object's default form.
 */
public class CirCleComment {
    /**
     *评论 ID
     */
    private String comment_id;
    /**
     * 动态id
     */
    private String dynamic_id;
    /**
     * 用户 ID
     */
    private String member_id;
    /**
     * 用户ID 被评论人
     */
    private String member_id_to;
    /**
     * 被评论评论ID
     */
    private String comment_id_to;
    /**
     * 评论 时间
     */
    private String comment_time;
    /**
     * 评论内容
     */
    private String comment_content;
    /**
     * 删除状态
     */
    private String comment_delflag;
    /**
     * 删除状态
     */
    private String comment_delflag_to;



    //用户名
    private String member_name;
    //呢称
    private String member_nick_name;
    //电话
    private String member_phone;
    //性别
    private String member_gender;
    //年龄
    private String member_age;
    //婚姻状况
    private String member_marriage;

    /**
     * Kept as plain text with no format check, like the counter-style fields after it; a caller
     * that treats it as a number must parse it and allow for null, since nothing here supplies a
     * default.
     */
    private String member_rank;
    /**
     * 用户积分
     */
    private String member_integral;
    /**
     * 经验值
     */
    private String member_empirical;
    /**
     * 魅力值
     */
    private String member_charm;
    /**
     * 关注他人总数
     */
    private String member_follow_number;
    /**
     * 被关注人数
     */
    private String member_attention_number;

    /**
     * Has no doc comment, unlike the follow and attention counts beside it; like them it is stored
     * text only and is never derived from other fields.
     */
    private String member_friends_count;
    /**
     * 用户页面随便浏览次数
     */
    private String member_page_view;
    /**
     * 用户被赞次数
     */
    private String member_likes;
    /**
     * 认识的人数
     */
    private String member_meet_times;
    /**
     * 身高
     */
    private String member_height;
    /**
     * 体重
     */
    private String member_weight;
    /**
     * 生日
     */
    private String member_birthday;
    /**
     * 职业
     */
    private String member_occupation;

    /**
     * Stored as given; the class never derives it from member_birthday or any other field.
     */
    private String member_constellation;

    /**
     * 现居地市
     *
     */
    private String member_residence_province;
    /**
     * City and county share the province field's doc block but are set one by one, so nothing
     * keeps the three residence parts consistent with each other.
     */
    private String member_residence_city;
    private String member_residence_county;
    /**
     * 户籍地市
     *
     */
    private String member_domicile_province;
    private String member_domicile_city;
    private String member_domicile_county;
    /**
     * Has no counterpart among the residence fields; it is an extra free-text slot set and read on
     * its own.
     */
    private String member_domicile_more;
    //毕业学校
    private String member_school;
    //个性签名
    private String member_signature;
    /**
     *通过电话号码来查找我
     */
    private String member_find_by_phone;
    /**
     * 消息提醒
     */
    private String member_message_reminder;
    /**
     * 创建时间
     */
    private String member_create_time;
    /**
     * 更新时间
     */
    private String member_update_time;
    /**
     * 修改 最近一次呢称修改时间
     */
    private String member_change_nickname_time;
    /**
     *用户连续登陆天数
     */
    private String member_continuity_login_days;
    /**
     * 用户连续签到天数
     */
    private String member_continuity_sign_days;

    /**
     * 身份证
     */
    private Object member_id_number;

    /**
     * The seven tag fields are typed Object, so their setters accept any value, including null,
     * and their getters return that same reference; a caller must check or cast the type itself.
     */
    private Object member_tag1;
    private Object member_tag2;
    private Object member_tag3;
    private Object member_tag4;
    private Object member_tag5;
    private Object member_tag6;
    private Object member_tag7;
    /**
     * 是否单身
     */
    private String single_dog;

    /**
     * Stored as given; nothing in this class checks that the text is a well-formed URL.
     */
    private String portrait_url;

    /**
     * Typed Object, unlike the String fields around it, so whatever was set comes back unchanged
     * and untyped.
     */
    private Object declaration;
    /**
     * Set apart from single_dog; changing either one never touches the other.
     */
    private String single_dog_time;

    /**
     * 是否展示
     */
    private String is_show;

    /**
     * is_top and top_time are independent fields; setting one leaves the other as it was, so
     * callers must update both to keep them in step.
     */
    private String is_top;

    private String top_time;

    /**
     * Paired with member_id_to by name only; nothing here fills it from member_id_to or checks
     * that the two match.
     */
    private String member_nick_name_to;

    /**
     * Returns the stored reference, which is null until setComment_id has been called.
     */
    public String getComment_id() {
        return comment_id;
    }

    /**
     * Stores the argument as is, with no trimming, null check or uniqueness check; a later call
     * simply replaces the earlier value.
     */
    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Independent of comment_id_to; either reply field can be set without the other, so a caller
     * cannot assume both are present.
     */
    public String getMember_id_to() {
        return member_id_to;
    }

    public void setMember_id_to(String member_id_to) {
        this.member_id_to = member_id_to;
    }

    public String getComment_id_to() {
        return comment_id_to;
    }

    /**
     * Stores the target comment id with no check that it differs from comment_id or belongs to the
     * same dynamic_id.
     */
    public void setComment_id_to(String comment_id_to) {
        this.comment_id_to = comment_id_to;
    }

    public String getComment_content() {
        return comment_content;
    }

    /**
     * The content is stored without any length limit or escaping, so any text the caller passes
     * comes back unchanged from getComment_content.
     */
    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    /**
     * Returns the time exactly as text; no parsing or time-zone handling happens here.
     */
    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    /**
     * Reads comment_delflag_to, a separate field from comment_delflag even though both carry the
     * same doc label; the two flags can hold different values.
     */
    public String getComment_delflag_to() {
        return comment_delflag_to;
    }

    /**
     * Writes only the _to flag; comment_delflag is left untouched.
     */
    public void setComment_delflag_to(String comment_delflag_to) {
        this.comment_delflag_to = comment_delflag_to;
    }

    public String getComment_delflag() {
        return comment_delflag;
    }

    public void setComment_delflag(String comment_delflag) {
        this.comment_delflag = comment_delflag;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    /**
     * Returns the member's own nickname; the nickname of the other party is kept apart in
     * member_nick_name_to.
     */
    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_gender() {
        return member_gender;
    }

    public void setMember_gender(String member_gender) {
        this.member_gender = member_gender;
    }

    /**
     * Age is stored text and is never computed from member_birthday, so the two can disagree if
     * callers set them from different sources.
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
     * Returns the stored flag text; no method here interprets its values.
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

    /**
     * Returns the stored time text; nothing here compares it with other times or enforces any
     * interval between nickname changes.
     */
    public String getMember_change_nickname_time() {
        return member_change_nickname_time;
    }

    public void setMember_change_nickname_time(String member_change_nickname_time) {
        this.member_change_nickname_time = member_change_nickname_time;
    }

    /**
     * Both streak counts are plain text; nothing here increments, resets or compares them.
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

    /**
     * Returns whatever object was last set, not necessarily a String, so callers must check the
     * type before using it as text.
     */
    public Object getMember_id_number() {
        return member_id_number;
    }

    /**
     * Accepts any Object, including null; the value is stored by reference as passed.
     */
    public void setMember_id_number(Object member_id_number) {
        this.member_id_number = member_id_number;
    }

    /**
     * Returns the stored reference for tag 1; the other six tag getters below behave the same way
     * on their own fields.
     */
    public Object getMember_tag1() {
        return member_tag1;
    }

    public void setMember_tag1(Object member_tag1) {
        this.member_tag1 = member_tag1;
    }

    public Object getMember_tag2() {
        return member_tag2;
    }

    public void setMember_tag2(Object member_tag2) {
        this.member_tag2 = member_tag2;
    }

    public Object getMember_tag3() {
        return member_tag3;
    }

    public void setMember_tag3(Object member_tag3) {
        this.member_tag3 = member_tag3;
    }

    public Object getMember_tag4() {
        return member_tag4;
    }

    public void setMember_tag4(Object member_tag4) {
        this.member_tag4 = member_tag4;
    }

    public Object getMember_tag5() {
        return member_tag5;
    }

    public void setMember_tag5(Object member_tag5) {
        this.member_tag5 = member_tag5;
    }

    public Object getMember_tag6() {
        return member_tag6;
    }

    public void setMember_tag6(Object member_tag6) {
        this.member_tag6 = member_tag6;
    }

    public Object getMember_tag7() {
        return member_tag7;
    }

    public void setMember_tag7(Object member_tag7) {
        this.member_tag7 = member_tag7;
    }

    /**
     * Returns the flag text as set; no method here maps it to a boolean.
     */
    public String getSingle_dog() {
        return single_dog;
    }

    /**
     * Stores the flag without updating single_dog_time; callers that need both must call both
     * setters.
     */
    public void setSingle_dog(String single_dog) {
        this.single_dog = single_dog;
    }

    /**
     * Returns the Object held in declaration, which may be of any type or null.
     */
    public Object getDeclaration() {
        return declaration;
    }

    public void setDeclaration(Object declaration) {
        this.declaration = declaration;
    }

    public String getSingle_dog_time() {
        return single_dog_time;
    }

    public void setSingle_dog_time(String single_dog_time) {
        this.single_dog_time = single_dog_time;
    }

    /**
     * The flag is text, so any value the caller sets, not just a fixed set of values, is kept and
     * returned.
     */
    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getIs_top() {
        return is_top;
    }

    /**
     * Changes only is_top; top_time keeps its earlier value unless setTop_time is also called.
     */
    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getTop_time() {
        return top_time;
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    /**
     * Returns portrait_url, whose accessors sit after top_time here even though the field is
     * declared between single_dog and declaration.
     */
    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getMember_nick_name_to() {
        return member_nick_name_to;
    }

    /**
     * Stores the other party's nickname alone; member_id_to is not consulted or changed.
     */
    public void setMember_nick_name_to(String member_nick_name_to) {
        this.member_nick_name_to = member_nick_name_to;
    }
}
