/*
 * Gives static access to the app's greenDAO session. One method loads the whole province, city and
 * county hierarchy from the position table with raw SQL. The others read and write contacts
 * through the contact DAO's query builder. Every method uses the single session stored in the
 * static field, so the app's session must exist before this class is first touched.
 */
package com.my.organizat.xiangyuproject.citydb;

import android.database.Cursor;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.citydb.city.ContactEntityDao;
import com.my.organizat.xiangyuproject.citydb.city.DaoSession;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DBHelper {

    /**
     * Set once when the class initializes. It is public and not final, so whatever value it holds
     * is what every method below uses.
     */
    public static DaoSession session = AppContext.getDaoSession();

    /**
     * Builds the tree with nested queries: one query for provinces, one city query per province,
     * and one county query per city. Two provinces of three cities each run 1 + 2 + 6 = 9 queries.
     * An empty table gives an empty list.
     */
    public static ArrayList<Province> getAllProvince() throws Exception {

        // Grouping by province_id collapses the many rows of each province into one row per
        // province.
        String sql = "select province_id,province_name from position group by province_id";
        Database database = session.getDatabase();
        Cursor cursor = database.rawQuery(sql, null);
        try {
        ArrayList<Province> provinceList = new ArrayList<Province>();
        Province province = null;
        while (cursor.moveToNext()) {
            province = new Province();
            province.setAreaId(cursor.getString(cursor.getColumnIndex("province_id")));
            province.setAreaName(cursor.getString(cursor
                    .getColumnIndex("province_name")));

            // Cities are looked up by province name, not id, and grouped by city_id so that each
            // city appears once.
            String city_sql = "select province_id, city_id,city_name from position where province_name=? group by city_id";
            Cursor cursor_city = database.rawQuery(city_sql, new String[] { province
                    .getAreaName() });
            List<City> cityData = new ArrayList<City>();
            City city = null;
            while (cursor_city.moveToNext()) {
                city = new City();
                city.setProvinceId(cursor_city.getString(cursor_city.getColumnIndex("province_id")));
                city.setAreaId(cursor_city.getString(cursor_city.getColumnIndex("city_id")));
                city.setAreaName(cursor_city.getString(cursor_city.getColumnIndex("city_name")));
                cityData.add(city);

                // There is no grouping here, so each row matching both names becomes one County.
                String County_sql = "select city_id,county_id,county_name from position  where province_name=? and city_name=?";
                Cursor cursorCounty = database.rawQuery(County_sql, new String[] {
                        province.getAreaName(), city.getAreaName() });
                List<County> countyData = new ArrayList<County>();
                County county = null;
                while (cursorCounty.moveToNext()) {
                    county = new County();
                    county.setCityId(cursorCounty.getString(cursorCounty
                            .getColumnIndex("city_id")));
                    county.setAreaId(cursorCounty.getString(cursorCounty
                            .getColumnIndex("county_id")));
                    county.setAreaName(cursorCounty.getString((cursorCounty
                            .getColumnIndex("county_name"))));
                    countyData.add(county);

                }
                cursorCounty.close();
                city.setCounties(countyData);
            }
            cursor_city.close();
            province.setCities(cityData);
            provinceList.add(province);
        }
        return provinceList;
        } finally {
            // The province cursor is closed whether the loops finish or a query throws.
            cursor.close();
        }
    }


    public static List<ContactEntity> getContactList(String u_id) {

        // Every contact whose U_id equals the argument, or an empty list.
        return session.getContactEntityDao().queryBuilder()
                .where(ContactEntityDao.Properties.U_id.eq(u_id)).list();

    }

    public static ContactEntity getContact(String u_id) {
        // Filters on Member_id with the given value. uniqueOrThrow throws when no row matches, and
        // also when more than one does.
        return session.getContactEntityDao().queryBuilder()
                .where(ContactEntityDao.Properties.Member_id.eq(u_id)).uniqueOrThrow();
    }

    public static void insertContact(ContactEntity contact) {
        session.getContactEntityDao().insert(contact);
    }

    /**
     * 删除一个联系人
     * @param user
     */
    public static void deleteContact(ContactEntity user) {
        session.getContactEntityDao().delete(user);
    }

    /**
     * 更新一个联系人
     * @param user
     */
    public static void updateContact(ContactEntity user) {
        session.getContactEntityDao().update(user);
    }

    /**
     * 模糊查询
     * @param key
     */
    public static List<ContactEntity> searchContact(String key) {
        // Substring match: key "li" becomes the pattern "%li%", and any % or _ inside key also
        // acts as a LIKE wildcard.
        return session.getContactEntityDao().queryBuilder().where(
                ContactEntityDao.Properties.Nickname.like("%"+key+"%")).list();
    }

    public static List<ContactEntity> getApplication() {
        // Contacts whose Application column equals 0.
        return session.getContactEntityDao().queryBuilder().where(
                ContactEntityDao.Properties.Application.eq(0)).list();

    }
}
