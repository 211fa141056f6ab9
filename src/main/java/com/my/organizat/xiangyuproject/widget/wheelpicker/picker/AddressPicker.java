/*
 * Feeds the three LinkagePicker columns from a list of Province objects: firstData, secondData and
 * thirdData return names by index, reaching nested cities and counties through the cities and
 * counties helpers. setSelectedItem and onSubmit work with the same indices the base class keeps
 * in selectedFirstIndex, selectedSecondIndex and selectedThirdIndex, so a name at position i
 * always matches the entity at position i.
 */
package com.my.organizat.xiangyuproject.widget.wheelpicker.picker;

import android.app.Activity;

import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / county picker; "确定" reports the three picked entities.
 */
public class AddressPicker extends LinkagePicker<String> {
    private final ArrayList<Province> provinces;
    private OnAddressPickListener onAddressPickListener;

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity, null);
        // The given list is stored as it is, so later changes to it change what the columns show.
        this.provinces = provinces;
    }

    private List<City> cities(int provinceIndex) {
        Province p = item(provinces, provinceIndex);
        // Null when item finds no province at that index; secondData and counties treat that as an
        // empty column.
        return p == null ? null : p.getCities();
    }

    private List<County> counties(int provinceIndex, int cityIndex) {
        City c = item(cities(provinceIndex), cityIndex);
        return c == null ? null : c.getCounties();
    }

    @Override
    protected List<String> firstData() {
        List<String> names = new ArrayList<>();
        // Names follow the list order, so row i of this column is provinces.get(i).
        for (Province p : provinces) names.add(p.getAreaName());
        return names;
    }

    @Override
    protected List<String> secondData(int firstIndex) {
        List<String> names = new ArrayList<>();
        List<City> cities = cities(firstIndex);
        if (cities != null) for (City c : cities) names.add(c.getAreaName());
        return names;
    }

    @Override
    protected List<String> thirdData(int firstIndex, int secondIndex) {
        List<String> names = new ArrayList<>();
        List<County> counties = counties(firstIndex, secondIndex);
        if (counties != null) for (County c : counties) names.add(c.getAreaName());
        return names;
    }

    @Override
    protected int columnCount() {
        return 3;
    }

    /**
     * Selects by names; a name not found selects the first entry of its column.
     */
    public void setSelectedItem(String province, String city, String county) {
        // indexOf gives -1 for a missing name, raised to 0; e.g. an unknown city under a found
        // province selects that province's first city, and the county is then searched under that
        // city.
        selectedFirstIndex = Math.max(0, firstData().indexOf(province));
        selectedSecondIndex = Math.max(0, secondData(selectedFirstIndex).indexOf(city));
        selectedThirdIndex = Math.max(0, thirdData(selectedFirstIndex, selectedSecondIndex).indexOf(county));
    }

    public void setOnAddressPickListener(OnAddressPickListener onAddressPickListener) {
        this.onAddressPickListener = onAddressPickListener;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null) {
            // The entities are looked up again from the selected indices through the same helpers
            // that built the columns.
            onAddressPickListener.onAddressPicked(item(provinces, selectedFirstIndex),
                    item(cities(selectedFirstIndex), selectedSecondIndex),
                    item(counties(selectedFirstIndex, selectedSecondIndex), selectedThirdIndex));
        }
    }
}
