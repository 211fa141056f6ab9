/*
 * Holds one member's profile as three parts: a BaseDataBean with the member's details, a list of
 * PasteDataBean id-and-title entries, and a plain list of strings in mateData. The classes here
 * only store and return values, with no checks or conversion. Each field stays null until its
 * setter runs, and each getter hands back the very object it was given, lists included. Values
 * such as member_age, member_height and member_weight are kept as String, so the caller must parse
 * them before any arithmetic.
 */
package com.my.organizat.xiangyuproject.date.model.homefriends;

import java.util.List;

public class TaFriends {

    private BaseDataBean baseData;
    private List<PasteDataBean> pasteData;
    /**
     * A list of strings with no structure of its own; it is null until setMateData runs, and
     * getMateData then returns that same list object, so edits made through it change this holder
     * too.
     */
    private List<String> mateData;
    public BaseDataBean getBaseData() {
        return baseData;
    }

    /**
     * Replaces the whole BaseDataBean reference; nothing from a previous bean is merged into the
     * new one.
     */
    public void setBaseData(BaseDataBean baseData) {
        this.baseData = baseData;
    }

    public List<String> getMateData() {
        return mateData;
    }

    public void setMateData(List<String> mateData) {
        this.mateData = mateData;
    }

    public List<PasteDataBean> getPasteData() {
        return pasteData;
    }

    public void setPasteData(List<PasteDataBean> pasteData) {
        this.pasteData = pasteData;
    }

    /**
     * Flat record of member fields whose tag data comes in two shapes: single strings in
     * member_tag1 and member_tag2, and lists in tags and member_tag5.
     */
    public static class BaseDataBean {

        private String member_id;
        private String member_age;
        private String member_signature;
        private String member_weight;
        private String member_height;
        private String member_birthday;
        private String member_occupation;

        private String member_tag1;
        private String member_tag2;
        private String county_name;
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
        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }

        /**
         * These fields are declared after some accessors, which does not change behaviour; both
         * lists start as null, not as empty lists.
         */
        private String member_residence_province;
        private List<String> tags;
        private List<String> member_tag5;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_age() {
            return member_age;
        }

        public void setMember_age(String member_age) {
            this.member_age = member_age;
        }

        public String getMember_signature() {
            return member_signature;
        }

        public void setMember_signature(String member_signature) {
            this.member_signature = member_signature;
        }

        public String getMember_weight() {
            return member_weight;
        }

        public void setMember_weight(String member_weight) {
            this.member_weight = member_weight;
        }

        public String getMember_height() {
            return member_height;
        }

        public void setMember_height(String member_height) {
            this.member_height = member_height;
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

        public String getMember_residence_province() {
            return member_residence_province;
        }

        public void setMember_residence_province(String member_residence_province) {
            this.member_residence_province = member_residence_province;
        }

        public List<String> getMember_tag5() {
            return member_tag5;
        }

        public void setMember_tag5(List<String> member_tag5) {
            this.member_tag5 = member_tag5;
        }

        /**
         * Returns null rather than an empty list when no tags were set, so code that loops over it
         * needs a null check first.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * One entry of the pasteData list. date_id is a String even though the sample shows a number,
     * so ids compared as text put "10" before "9".
     */
    public static class PasteDataBean {
        /**
         * date_id : 1
         * title : 好好说
         */

        private String date_id;
        private String title;

        public String getDate_id() {
            return date_id;
        }

        public void setDate_id(String date_id) {
            this.date_id = date_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
