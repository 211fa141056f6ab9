/*
 * Groups posts under tags: an int named single_dog plus a list of Data, where each Data pairs a
 * tag name with FriendsInfo.PostInfo posts.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class FriendsCollectedInfo   {
    /**
     * The fields have package access, not private, so code in this package can read or write them
     * without the accessors.
     */
    int single_dog;
    List<Data> data;

    public int getSingle_dog() {
        return single_dog;
    }

    public void setSingle_dog(int single_dog) {
        this.single_dog = single_dog;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * The nested class is static, so a Data can be created without an outer FriendsCollectedInfo.
     */
    public static class Data {
        String tag_name;
        /**
         * The list is set to null explicitly, which is the same as the default; callers must check
         * for null before iterating.
         */
        List<FriendsInfo.PostInfo> data=null;

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public List<FriendsInfo.PostInfo> getData() {
            return data;
        }

        public void setData(List<FriendsInfo.PostInfo> data) {
            this.data = data;
        }
    }
}
