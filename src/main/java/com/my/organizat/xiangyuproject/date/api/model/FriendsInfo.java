/*
 * Wraps a single-status code and a list of feed cards, where each PostInfo is either a post or an
 * ad, told apart by processing_type. PostInfo is one flat type carrying both the post fields
 * (date_id, title, counts) and the ad fields (ad_id, links). Being a static nested class, it can
 * be created without an outer FriendsInfo.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

/**
 * 交友帖子列表 (/date/date/index)
 */
public class FriendsInfo {

    /** 0 = the member is single. */
    private int single_dog;
    /**
     * Posts and ads are mixed in this one list; null until set.
     */
    private List<PostInfo> data;

    /**
     * Returns the raw code; a missing value defaults to 0, the same code the field comment gives
     * for single.
     */
    public int getSingle_dog() {
        return single_dog;
    }

    public void setSingle_dog(int single_dog) {
        this.single_dog = single_dog;
    }

    public List<PostInfo> getData() {
        return data;
    }

    public void setData(List<PostInfo> data) {
        this.data = data;
    }

    /**
     * One feed card: a post (processing_type 0) or an ad (1 link, 2 ad page, 3 content).
     */
    public static class PostInfo {

        /**
         * A card with no processing_type set defaults to 0 and so reads as a post; a test for an
         * ad is processing_type != 0.
         */
        private int processing_type;
        /**
         * The post id is a String, while ad_id is an int.
         */
        private String date_id;
        private int ad_id;
        private String links;
        private String cover;
        /**
         * Cover size as ints; with both known, a caller can get the aspect ratio, e.g. 600 by 400
         * gives 1.5, but a missing size defaults to 0, so check cover_height before dividing.
         */
        private int cover_width;
        private int cover_height;
        /**
         * is_hot, is_ad and is_top are int flags rather than booleans, so callers compare them
         * against codes.
         */
        private int is_hot;
        private String title;
        /**
         * Browse and comment counts are ints that read as 0 when unset.
         */
        private int browse_count;
        private int comment_count;
        private int is_ad;
        private int is_top;

        public int getProcessing_type() {
            return processing_type;
        }

        public void setProcessing_type(int processing_type) {
            this.processing_type = processing_type;
        }

        public String getDate_id() {
            return date_id;
        }

        public void setDate_id(String date_id) {
            this.date_id = date_id;
        }

        public int getAd_id() {
            return ad_id;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public String getLinks() {
            return links;
        }

        public void setLinks(String links) {
            this.links = links;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getCover_width() {
            return cover_width;
        }

        public void setCover_width(int cover_width) {
            this.cover_width = cover_width;
        }

        public int getCover_height() {
            return cover_height;
        }

        public void setCover_height(int cover_height) {
            this.cover_height = cover_height;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBrowse_count() {
            return browse_count;
        }

        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }
    }
}
