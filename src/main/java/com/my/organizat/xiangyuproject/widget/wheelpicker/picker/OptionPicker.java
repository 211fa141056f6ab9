/*
 * Specialises the linkage picker into a single column of strings. It replaces the data source and
 * the column count, so the provider is never consulted and may be null, and it reports the chosen
 * index and text through its own listener.
 */
package com.my.organizat.xiangyuproject.widget.wheelpicker.picker;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * One-column picker over a list of texts; "确定" reports the index and text.
 */
public class OptionPicker extends LinkagePicker<String> {
    private final List<String> items;
    private OnOptionPickListener onOptionPickListener;

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity, null);
        this.items = items;
    }

    @Override
    protected List<String> firstData() {
        return items;
    }

    @Override
    protected int columnCount() {
        return 1;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range values are reset to 0 by show.
        selectedFirstIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener onOptionPickListener) {
        this.onOptionPickListener = onOptionPickListener;
    }

    @Override
    protected void onSubmit() {
        // By the time submit runs, show has clamped the index into the list. The size check still
        // keeps get from throwing.
        if (onOptionPickListener != null && selectedFirstIndex < items.size()) {
            onOptionPickListener.onOptionPicked(selectedFirstIndex, items.get(selectedFirstIndex));
        }
    }
}
