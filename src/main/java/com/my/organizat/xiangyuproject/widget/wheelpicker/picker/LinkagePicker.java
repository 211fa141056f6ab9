/*
 * Builds a bottom-anchored dialog of NumberPicker wheels whose contents cascade from left to
 * right. show() clamps the first index, decides the column count, creates the wheels and fills
 * them in order. Each scroll goes through onWheelChanged, which resets the indices of the later
 * columns to 0 and refills them through refillFrom and fillWheel. fillWheel clamps each index to
 * its list and writes it back into the selected* fields, so later lookups use in-range values. On
 * "确定" the wheel values are copied into those fields and onSubmit reports them; subclasses replace
 * the data methods, columnCount and onSubmit.
 */
package com.my.organizat.xiangyuproject.widget.wheelpicker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom dialog over an Activity with up to three linked wheel columns: the second column's items
 * depend on the first's selection and the third's on both. "取消" closes it; "确定" stores the
 * selection and reports it (OnPickListener here, the subclasses' own listeners in theirs).
 * Columns: one when provideSecondData gives null, two when isOnlyTwo(), else three.
 */
public class LinkagePicker<T> {
    protected final Activity activity;
    private DataProvider<T> provider;
    /**
     * Set before show as the initial selection, clamped by fillWheel, then updated on every wheel
     * change and on submit; they index into the lists the data methods return.
     */
    protected int selectedFirstIndex, selectedSecondIndex, selectedThirdIndex;
    private boolean canceledOnTouchOutside = true;
    private int submitTextSize = 15, cancelTextSize = 15, textSize = 16;
    private boolean topLineVisible = true;
    private int topHeight = 40;
    private int dividerColor = 0xFFE5E5E5;
    private int cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private int textColorFocus = Color.BLACK;
    private boolean cycleDisable = false;
    /**
     * A column with a weight above 0 shares the row width in that proportion; a weight of 0 makes
     * it wrap its content.
     */
    private float[] weights = {1, 1, 1};
    /**
     * When false, every wheel wraps its content and the weights are ignored.
     */
    protected boolean useWeight = true;
    private OnWheelLinkageListener onWheelLinkageListener;
    private OnPickListener<T> onPickListener;
    /**
     * Created by show, so fillWheel, refillFrom and onWheelChanged need show to have run first;
     * each show replaces the array.
     */
    private NumberPicker[] wheels;

    public interface DataProvider<T> {
        List<T> provideFirstData();

        List<T> provideSecondData(int firstIndex);

        List<T> provideThirdData(int firstIndex, int secondIndex);

        boolean isOnlyTwo();
    }

    public interface OnWheelLinkageListener {
        void onLinkage(int firstIndex, int secondIndex, int thirdIndex);
    }

    public interface OnPickListener<T> {
        void onPicked(T first, T second, T third);
    }

    public LinkagePicker(Activity activity, DataProvider<T> provider) {
        this.activity = activity;
        this.provider = provider;
    }

    // Data of the columns; subclasses without a provider override these.
    protected List<T> firstData() {
        return provider.provideFirstData();
    }

    protected List<T> secondData(int firstIndex) {
        return provider.provideSecondData(firstIndex);
    }

    protected List<T> thirdData(int firstIndex, int secondIndex) {
        return provider.provideThirdData(firstIndex, secondIndex);
    }

    /**
     * Decided by the second list of the currently selected first item. For example, secondData(0)
     * returning null gives a one-column picker even if other first items have second lists.
     */
    protected int columnCount() {
        if (secondData(selectedFirstIndex) == null) return 1;
        return provider.isOnlyTwo() ? 2 : 3;
    }

    /**
     * Reports the picked items; subclasses report to their own listeners instead.
     */
    protected void onSubmit() {
        if (onPickListener != null) {
            // Recomputed from the submitted first index. item() turns a missing list or a column
            // beyond the count into null, so the listener can get null second and third values.
            int n = columnCount();
            onPickListener.onPicked(item(firstData(), selectedFirstIndex),
                    n > 1 ? item(secondData(selectedFirstIndex), selectedSecondIndex) : null,
                    n > 2 ? item(thirdData(selectedFirstIndex, selectedSecondIndex), selectedThirdIndex) : null);
        }
    }

    protected static <E> E item(List<E> list, int index) {
        // Returns null instead of throwing for a null list or an index outside 0..size-1.
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    /**
     * Height of the button bar in dp.
     */
    public void setTopHeight(int dp) {
        topHeight = dp;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    /**
     * The wheels draw all items in one colour, the focus colour; normal is not used.
     */
    public void setTextColor(int focus, int normal) {
        textColorFocus = focus;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setColumnWeight(float first, float second) {
        // The third weight becomes 0, so a third column wraps its content instead of sharing the
        // width.
        weights = new float[]{first, second, 0};
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        // Not checked here; show and fillWheel clamp these values into the lists' ranges.
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
    }

    public int getSelectedFirstIndex() {
        return selectedFirstIndex;
    }

    public int getSelectedSecondIndex() {
        return selectedSecondIndex;
    }

    public void setOnWheelLinkageListener(OnWheelLinkageListener onWheelLinkageListener) {
        this.onWheelLinkageListener = onWheelLinkageListener;
    }

    public void setOnPickListener(OnPickListener<T> onPickListener) {
        this.onPickListener = onPickListener;
    }

    public void show() {
        // Each call builds a new dialog and new wheels from the current settings and selection.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消", cancelTextSize, cancelTextColor);
        TextView submit = barButton("确定", submitTextSize, submitTextColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This empty view takes all spare width (weight 1), pushing "确定" to the right edge.
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(dividerColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        LinearLayout wheelLayout = new LinearLayout(activity);
        wheelLayout.setGravity(Gravity.CENTER);
        // A selection outside the data (e.g. -1 for "not found") starts at the first item.
        List<T> first = firstData();
        // Done before columnCount, which calls secondData(selectedFirstIndex) and would otherwise
        // ask for an out-of-range first item.
        if (selectedFirstIndex < 0 || first == null || selectedFirstIndex >= first.size()) {
            selectedFirstIndex = 0;
        }
        int n = columnCount();
        wheels = new NumberPicker[n];
        for (int i = 0; i < n; i++) {
            final int column = i;
            NumberPicker wheel = new NumberPicker(activity);
            // Blocks focus on the picker's inner text field, so a tap scrolls or selects instead
            // of opening the keyboard to edit the value.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker's setTextColor and setTextSize exist only from API 29; older devices
            // keep the default style. setTextSize takes pixels, so the sp size is converted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(textColorFocus);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged(column, newVal);
                }
            });
            wheels[i] = wheel;
            // The third column gets weight 0 after setColumnWeight, so it takes the wrap-content
            // branch.
            LinearLayout.LayoutParams lp = useWeight && weights[i] > 0
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weights[i])
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wheelLayout.addView(wheel, lp);
        }
        // The first column must be filled first: its clamped index is what refillFrom(1) passes to
        // secondData and thirdData.
        fillWheel(0, first, selectedFirstIndex);
        refillFrom(1);
        root.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reads the wheels themselves rather than relying on the fields, then reports the
                // values through onSubmit.
                selectedFirstIndex = wheels[0].getValue();
                if (wheels.length > 1) selectedSecondIndex = wheels[1].getValue();
                if (wheels.length > 2) selectedThirdIndex = wheels[2].getValue();
                onSubmit();
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void onWheelChanged(int column, int index) {
        // Moving a column resets every column after it to its first item, because their lists
        // belong to the old parent selection.
        if (column == 0) {
            selectedFirstIndex = index;
            selectedSecondIndex = 0;
            selectedThirdIndex = 0;
            refillFrom(1);
        } else if (column == 1) {
            selectedSecondIndex = index;
            selectedThirdIndex = 0;
            refillFrom(2);
        } else {
            selectedThirdIndex = index;
        }
        // The listener is called after the refill, so it gets the clamped indices of the lists now
        // shown.
        if (onWheelLinkageListener != null) {
            onWheelLinkageListener.onLinkage(selectedFirstIndex, selectedSecondIndex, selectedThirdIndex);
        }
    }

    /**
     * Refills the columns from the given one on, after a change to the columns before it.
     */
    private void refillFrom(int column) {
        // Column 1 is refilled before column 2 so that selectedSecondIndex is already clamped when
        // thirdData uses it; refillFrom(2) skips column 1.
        if (column <= 1 && wheels.length > 1) {
            fillWheel(1, secondData(selectedFirstIndex), selectedSecondIndex);
        }
        if (wheels.length > 2) {
            fillWheel(2, thirdData(selectedFirstIndex, selectedSecondIndex), selectedThirdIndex);
        }
    }

    /**
     * Shows items in the column and selects index (kept inside the list); an empty list shows one
     * blank row.
     */
    private void fillWheel(int column, List<T> items, int index) {
        NumberPicker wheel = wheels[column];
        int size = items == null ? 0 : items.size();
        // At least one label, since an empty list still needs a row. For example, a null or empty
        // list gives {""} with a max value of 0.
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // Clears the old labels before changing the range, so the picker never pairs a new range
        // with a shorter label array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        // Clamps into 0..length-1. For example, index 5 on three labels gives 2, and -1 gives 0.
        int value = Math.max(0, Math.min(index, labels.length - 1));
        wheel.setValue(value);
        // Set after the range, since NumberPicker decides whether wrapping is possible from the
        // current range.
        wheel.setWrapSelectorWheel(!cycleDisable);
        // Writes the clamped value back, so the selected fields match what the wheel shows.
        if (column == 0) selectedFirstIndex = value;
        else if (column == 1) selectedSecondIndex = value;
        else selectedThirdIndex = value;
    }

    private TextView barButton(String text, int sp, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(15), 0, dp(15), 0);
        return tv;
    }

    private int dp(float v) {
        // Rounds to the nearest pixel. For example, 40dp at density 1.5 gives 60.0 + 0.5,
        // truncated to 60.
        return (int) (v * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
