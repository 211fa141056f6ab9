/*
 * Checks the province, city and county tree that DBHelper builds and the copy the application
 * holds after start. The first test reads the tree directly and walks it by area name and area id.
 * The second reads the province list from the running AppContext, which shows that the tree is
 * loaded at start with no call from the test. Both tests expect the four provinces of the shipped
 * table.
 */
package com.my.organizat.xiangyuproject.citydb;

import static org.junit.Assert.assertEquals;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The region lists built from the table shipped with the app (assets/position.csv). */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void provincesHoldTheirCitiesAndCitiesTheirCounties() throws Exception {
        List<Province> provinces = DBHelper.getAllProvince();
        assertEquals(4, provinces.size());
        Province jiangsu = find(provinces, "江苏省");
        assertEquals("320000", jiangsu.getAreaId());
        assertEquals(2, jiangsu.getCities().size());
        City suzhou = null;
        for (City c : jiangsu.getCities()) {
            if ("苏州市".equals(c.getAreaName())) suzhou = c;
        }
        assertEquals("320500", suzhou.getAreaId());
        assertEquals(2, suzhou.getCounties().size());
        assertEquals("吴中区", countyNamed(suzhou, "320506"));
        assertEquals("姑苏区", countyNamed(suzhou, "320508"));
        // Shanghai: one city district with three counties.
        assertEquals(3, find(provinces, "上海市").getCities().get(0).getCounties().size());
    }

    @Test
    public void appStartFillsTheProvinceListOfThePickers() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertEquals(4, app.provinceArrayList.size());
        assertEquals(2, find(app.provinceArrayList, "广东省").getCities().size());
    }

    private static Province find(List<Province> provinces, String name) {
        for (Province p : provinces) {
            if (name.equals(p.getAreaName())) return p;
        }
        // Failing here names the missing province, instead of a later null dereference hiding
        // which name was absent.
        throw new AssertionError("no province " + name);
    }

    private static String countyNamed(City city, String id) {
        for (County c : city.getCounties()) {
            if (id.equals(c.getAreaId())) return c.getAreaName();
        }
        // Returning null makes the caller's assertEquals fail and show the expected county name.
        return null;
    }
}
