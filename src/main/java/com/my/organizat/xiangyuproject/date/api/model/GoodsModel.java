/*
 * Combines the shop banners, which are Banner items read with goods_banner_type, and the goods
 * list into one response holder; either list is null until set.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

/**
 * 商城首页 (/shop/goods/index)
 */
public class GoodsModel {

    private List<Banner> goods_banner_list;
    private List<Goods> goods_list;

    public List<Banner> getGoods_banner_list() {
        return goods_banner_list;
    }

    public void setGoods_banner_list(List<Banner> goods_banner_list) {
        this.goods_banner_list = goods_banner_list;
    }

    public List<Goods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<Goods> goods_list) {
        this.goods_list = goods_list;
    }
}
