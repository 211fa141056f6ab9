/*
 * Carries a portrait edit: an operation_type code kept as text, and a list of PortraitBean
 * entries, each pairing an image file name with the header that picks how the full image address
 * is built. The classes only store values, and nothing here checks that the required fields are
 * filled.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

import java.util.List;

public class EditAvatar {

    /**
     * operation_type : 1
     * portrait : [{"portrait_url":"111.jpg","portrait_header":"other_1"}]
     */

    private String operation_type;
    /**
     * Null until setPortrait runs; the getter then returns the caller's own list object.
     */
    private List<PortraitBean> portrait;

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public List<PortraitBean> getPortrait() {
        return portrait;
    }

    public void setPortrait(List<PortraitBean> portrait) {
        this.portrait = portrait;
    }

    public static class PortraitBean {
        /**
         * portrait_url : 111.jpg
         * portrait_header : other_1
         */


        public PortraitBean(String portrait_url, String portrait_header) {
            this.portrait_url = portrait_url;
            this.portrait_header = portrait_header;
        }

        /**
         * Leaves both fields null, so setPortrait_url and setPortrait_header must both run before
         * the entry holds its required data.
         */
        public PortraitBean() {
        }

        /**
         * 数据必填
         */
        private String portrait_url;
        /**
         * portrait_header和member_id和portrait_url组合成一张图片的url，按portrait_header组合
         * 例如：
         * 原图：http://img.example/header/member_id/portrait_url
         * 封面图：http://img.example/header/member_id/cover_portrait_url
         * 其他图：http://img.example/header/member_id/other_portrait_url
         * <p>
         * 数据必填
         */
        private String portrait_header;

        public String getPortrait_url() {
            return portrait_url;
        }

        public void setPortrait_url(String portrait_url) {
            this.portrait_url = portrait_url;
        }

        public String getPortrait_header() {
            return portrait_header;
        }

        public void setPortrait_header(String portrait_header) {
            this.portrait_header = portrait_header;
        }
    }
}
