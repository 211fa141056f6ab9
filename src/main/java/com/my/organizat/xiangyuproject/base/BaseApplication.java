package com.my.organizat.xiangyuproject.base;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.my.organizat.xiangyuproject.citydb.DBHelper;
import com.my.organizat.xiangyuproject.citydb.city.DaoMaster;
import com.my.organizat.xiangyuproject.citydb.city.DaoSession;
import com.my.organizat.xiangyuproject.uitls.umengCation;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;

import java.util.ArrayList;

import io.realm.Realm;
import timber.log.Timber;

/**
 * Base of the app's Application: logging, local stores (Realm, the greenDAO region database),
 * the province list for the address pickers, the location client and the share set-up.
 * The chat helper (hx.EMCHelper) registers its listeners on first use, after the chat login.
 * AppContext.getInstance() is not set yet while onCreate runs here.
 */
public class BaseApplication extends Application {

    private static DaoSession daoSession;

    public ArrayList<Province> provinceArrayList;
    public AMapLocationClient mLocationClient;

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        Realm.init(this);

        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "city.db").getWritableDb()).newSession();
        // DBHelper reads the session once, when first loaded; a later Application brings its own.
        DBHelper.session = daoSession;
        try {
            provinceArrayList = DBHelper.getAllProvince();
        } catch (Exception e) {
            Timber.e(e, "province list");
            provinceArrayList = new ArrayList<>();
        }

        mLocationClient = new AMapLocationClient(this);
        umengCation.UMShareAPI(this);
    }
}
