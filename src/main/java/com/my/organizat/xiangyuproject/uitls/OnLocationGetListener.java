/*
 * Callback for location results: one method gives an address string and an error code, the other
 * an AMap reverse-geocoding result and an error code.
 */
package com.my.organizat.xiangyuproject.uitls;

import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 定位回调
 *
 */
public interface OnLocationGetListener {
    void onLocationGet(String address, int errorCode);
    /**
     *地理编码或者逆地理编码返回结果时触发
     * */
    void onRegecodeGet(RegeocodeResult result, int errorCode);
}
