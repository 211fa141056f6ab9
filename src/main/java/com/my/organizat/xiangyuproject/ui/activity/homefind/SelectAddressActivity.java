/*
 * Lists address choices for the user to pick a location. On setup it reverse-geocodes the device's
 * last known position, and if the result is in the current city it fills the list with a "don't
 * show" row and a "nearby" row. Typing two or more characters asks for input tips limited to that
 * city, and the results replace the list behind a leading "don't show" row. Tapping a row fills a
 * ModelLocation, posts it in an ExitEvent of type 1 on EventBus and closes the screen. The geocode
 * callback, the text watcher, the tips callback and the adapter all share searchList.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.AddressAdapter;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.ModelLocation;
import com.my.organizat.xiangyuproject.uitls.OnLocationGetListener;
import com.my.organizat.xiangyuproject.uitls.RegeocodeTask;
import com.my.organizat.xiangyuproject.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import view.RxDataTool;
import view.RxKeyboardTool;

/**
 * Describe:搜索位置页面
 */

public class SelectAddressActivity extends BaseActivity implements AdapterView.OnItemClickListener, Inputtips.InputtipsListener {
  @BindView(R.id.address_et_search)
  ClearEditText ed_search;
  @BindView(R.id.address_list)
  ListView listView;
  private int type;
  private String citys;
  /**
   * Comes from the last known location in setLocations. It limits the tips query and is checked
   * against each reverse-geocode result.
   */
  private String cityCode;
  private double latitude;
  private double longitude;
  /**
   * Makes sure the two default rows are added only for the first reverse-geocode result that
   * matches the city.
   */
  private boolean isFirst = true;
  /**
   * Backs the adapter. When it is not empty, row 0 is the "don't show" entry, and onItemClick
   * relies on that.
   */
  private List<Tip> searchList;
  /**
   * Created lazily by setModelLocation; this object is what setInfo posts.
   */
  private ModelLocation modelLocation;
  private AddressAdapter addressAdapter;
  private AMapLocation lastKnownLocation;
  private RegeocodeTask regeocodeTask;
  /**
   * onLocationGet shows the failure toast no matter what its arguments are.
   */
  private OnLocationGetListener onLocationGetListener = new OnLocationGetListener() {
    @Override
    public void onLocationGet(String entity, int resultCode) {
      Toaster.show("获取地理信息失败");
    }

    @Override
    public void onRegecodeGet(RegeocodeResult regeocodeResult, int resultCode) {
      RegeocodeQuery regeocodeQuery = regeocodeResult.getRegeocodeQuery();
      //取出获取的地址
      RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
      Timber.i("====查询的cityCode===" + regeocodeAddress.getCityCode());
      Timber.i("====当前的cityCode===" + cityCode);
      // City codes are compared without regard to case. A result in another city only shows a
      // toast and leaves the list as it is.
      if (regeocodeAddress.getCityCode().equalsIgnoreCase(cityCode)) {
        LatLonPoint  lonPoint = regeocodeQuery.getPoint();
        LatLng latLng = new LatLng(lonPoint.getLatitude(),lonPoint.getLongitude());
        String street = regeocodeAddress.getCity() + regeocodeAddress.getDistrict() + regeocodeAddress.getTownship();

        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
        List<PoiItem> poiItems = address.getPois();
        // Falls back to the city+district+township string when no POI comes back. For example,
        // with no POIs the row reads "<street>附近"; with POIs it reads "<first POI title>附近".
        String poiTitle = poiItems == null || poiItems.isEmpty() ? street : poiItems.get(0).getTitle();
        if (isFirst) {//第一次获取数据
          Tip tip = new Tip();
          tip.setName(poiTitle + "附近");
          tip.setDistrict(street);
          tip.setPostion(lonPoint);

          Tip tip1 = new Tip();
          tip1.setName("不显示");
          tip1.setDistrict("");

          // "Don't show" goes first so it sits at position 0, the position onItemClick treats as
          // clearing the location.
          searchList.add(tip1);
          searchList.add(tip);

          addressAdapter.updateListView(searchList);

          String formatAddress = poiTitle + "附近";
          // Sets the nearby place as the default selection before the user picks anything.
          setModelLocation(formatAddress, street, latLng);
          showSearchView(true);
          isFirst = false;
        }
      } else {
        Toaster.show("所移动范围超过当前城市");
      }
    }
  };

  @Override
  public int getContentViewId() {
    return R.layout.activity_select_address;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    try {
      setLeftBtnClick(true, "位置信息");
      ed_search.addTextChangedListener(searchWatcher);
      searchList = new ArrayList<>();
      addressAdapter = new AddressAdapter(mContext, searchList);
      listView.setAdapter(addressAdapter);
      listView.setOnItemClickListener(this);
      listView.setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
          if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
            RxKeyboardTool.hideSoftInput(mContext);
          }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
      });
      regeocodeTask = new RegeocodeTask(mContext);
      // Must run before search, because it fills latitude and longitude.
      setLocations();
      regeocodeTask.search(latitude, longitude);
      regeocodeTask.setOnLocationGetListener(onLocationGetListener);
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void oNext(String json, String method) {

  }

  @Override
  protected void oError() {
  }

  private TextWatcher searchWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
      // The list is emptied on every edit. One character or none hides the list, so "a" hides it
      // and "ab" starts a query.
      searchList.clear();
      if (editable.toString().length() >= 2) {
        getPoiSearch(editable.toString());
      } else {
        showSearchView(false);
      }
    }
  };

  private void getPoiSearch(String keyWord) {
    Timber.i("cityCode===" + cityCode);
    InputtipsQuery query = new InputtipsQuery(keyWord, cityCode);
    // With the city limit on, only tips inside cityCode are returned.
    query.setCityLimit(true);
    Inputtips inputTips = new Inputtips(this, query);
    inputTips.setInputtipsListener(this);
    // Runs asynchronously; the results arrive in onGetInputtips.
    inputTips.requestInputtipsAsyn();

  }

  @Override
  public void onGetInputtips(List<Tip> list, int rCode) {
    searchList.clear();
    // The "don't show" row is prepended only when there are results; an empty result hides the
    // list.
    if (list.size() > 0) {
      Tip tip = new Tip();
      tip.setName("不显示");
      tip.setDistrict("");
      list.add(0, tip);
    }
    searchList.addAll(list);
    addressAdapter.updateListView(searchList);
    showSearchView(list.size() > 0 ? true : false);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  /**
   * Stores only the address and coordinates; the street argument is not kept.
   */
  private void setModelLocation(String address, String street, LatLng latLng) {
    if (modelLocation == null) {
      modelLocation = new ModelLocation();
    }
    modelLocation.setAddress(address);
    // A null latLng leaves any coordinates set earlier in place.
    if (latLng != null) {
      // Stored as "longitude,latitude", for example lat 39.9, lng 116.4 becomes "116.4,39.9".
      modelLocation.setLatitudeLongitude(latLng.longitude + "," + latLng.latitude);
    }
  }

  private void setLocations() {
    // Reads the application location client's cached fix; no new location request is made here.
    lastKnownLocation = appContext.mLocationClient.getLastKnownLocation();
    latitude = lastKnownLocation.getLatitude();
    longitude = lastKnownLocation.getLongitude();
    lastKnownLocation.getPoiName();
    citys = lastKnownLocation.getCity();
    cityCode = lastKnownLocation.getCityCode();
    lastKnownLocation.getDistrict();
    Timber.i("地区===" + lastKnownLocation.toString());
  }

  private void showSearchView(boolean show) {
    if (listView != null) {
      listView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Posts the selection with event code 1, then closes the activity.
   */
  private void setInfo() {
    EventBus.getDefault().post(new ExitEvent<>(
        1, modelLocation));
    finish();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Taps are ignored while the list is empty.
    if (!RxDataTool.isEmpty(searchList)) {
      if (position == 0) {
        setModelLocation("", "", null);
      } else {
        Tip tips = searchList.get(position);
        LatLonPoint latLonPoint = tips.getPoint();
        LatLng latLng = null;
        // A tip without a point falls back to the device's last known coordinates.
        if (latLonPoint != null) {
          latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        }else {
          latLng = new LatLng(latitude, longitude);
        }
        setModelLocation(tips.getName(), tips.getDistrict(), latLng);
      }
      showSearchView(false);
      setInfo();
    }
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }
}
