// Stand-in for AMap's GeocodeResult (AMap works only on its servers): only here because
// GeocodeSearch.OnGeocodeSearchListener names it; forward geocoding is not called by this app.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
