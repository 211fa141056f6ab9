// Stand-in helper for the AMap SDK (location and search run only on AMap's servers and a device):
// not an AMap class; it loads the small place list shipped in stubs/ that the stand-ins answer from.
package com.amap.api.services.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class LocalPlaces {
    private static List<JSONObject> places;

    /** The place list, read once from system property amap.places (default stubs/amap-places.json). */
    public static synchronized List<JSONObject> all() {
        if (places == null) {
            File f = new File(System.getProperty("amap.places", "stubs/amap-places.json"));
            try {
                places = JSON.parseArray(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), JSONObject.class);
            } catch (Exception e) {
                throw new IllegalStateException("AMap stand-in: no place list at " + f.getAbsolutePath(), e);
            }
        }
        return places;
    }

    /** Metres between two points (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** All places, nearest first. */
    public static List<JSONObject> byDistance(final double lat, final double lng) {
        List<JSONObject> l = new ArrayList<>(all());
        Collections.sort(l, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(distance(lat, lng, a.getDoubleValue("lat"), a.getDoubleValue("lng")),
                        distance(lat, lng, b.getDoubleValue("lat"), b.getDoubleValue("lng")));
            }
        });
        return l;
    }

    public static LatLonPoint point(JSONObject p) {
        return new LatLonPoint(p.getDoubleValue("lat"), p.getDoubleValue("lng"));
    }
}
