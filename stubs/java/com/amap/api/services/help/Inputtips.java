// Stand-in for AMap's Inputtips (input tips run on AMap's servers): matches the keyword against the
// name, address and district of the places shipped in stubs/ (LocalPlaces); with city limit only places
// whose city code, adcode or city name equals the query city. Delivered later on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public List<Tip> requestInputtips() {
        List<Tip> tips = new ArrayList<>();
        String key = query.getKeyword().trim().toLowerCase(), city = query.getCity();
        for (JSONObject p : LocalPlaces.all()) {
            if (query.getCityLimit() && city != null && !city.isEmpty() && !city.equalsIgnoreCase(p.getString("cityCode"))
                    && !city.equals(p.getString("adcode")) && !p.getString("city").startsWith(city)) continue;
            String text = (p.getString("name") + " " + p.getString("address") + " " + p.getString("district")).toLowerCase();
            if (key.isEmpty() || !text.contains(key)) continue;
            Tip t = new Tip();
            t.setName(p.getString("name"));
            t.setDistrict(p.getString("city") + p.getString("district"));
            t.setAddress(p.getString("address"));
            t.setPostion(LocalPlaces.point(p));
            tips.add(t);
        }
        return tips;
    }

    /** Reports to the listener with code 1000 (AMap's success code). */
    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips = requestInputtips();
                if (listener != null) listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
