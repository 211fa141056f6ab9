/*
 * Lays out a variable number of square picture cells in a grid sized by the width its parent gives
 * it. setImagesData makes the child count match the list, starts one image load per child and
 * requests layout. onMeasure and onLayout then both get the cell size from the width through
 * cellSize and place child i at column i % columns and row i / columns. The columns field is set
 * only in setImagesData and read by both layout passes, so it must change together with a new
 * layout.
 */
package com.my.organizat.xiangyuproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.List;

/**
 * 九宫格: one square ImageView per picture, in rows of three (two for exactly four pictures),
 * 4dp apart. Child i shows picture i, so callers can put click listeners on getChildAt(i).
 */
public class NineGridView extends ViewGroup {
    private final int gap;
    private final ImageManager imageManager;
    private int columns = 3;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is converted from dp to whole pixels, e.g. 4 × density 3 = 12px.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        imageManager = new ImageManager(context);
    }

    public void setImagesData(List<Picture> pictures) {
        int count = pictures == null ? 0 : pictures.size();
        // Only positions depend on the column count; cellSize always divides by three, so a 2x2
        // block leaves the right third of the row empty.
        columns = count == 4 ? 2 : 3;
        // Reuses the existing image views (list rows are recycled), adding or removing the rest.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv);
        }
        // Remote images are loaded at a third of the screen width, which does not depend on this
        // view's padding or measured width.
        int cell = getResources().getDisplayMetrics().widthPixels / 3;
        for (int i = 0; i < count; i++) {
            String path = pictures.get(i).getPath();
            ImageView iv = (ImageView) getChildAt(i);
            // A path starting with "http" (this also covers "https") uses the URL loader; null and
            // any other path go to loadLocalImage.
            if (path != null && path.startsWith("http")) {
                imageManager.loadUrlImage(path, iv, cell);
            } else {
                imageManager.loadLocalImage(path, iv);
            }
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // Width minus horizontal padding and two gaps, split three ways; e.g. width 1080, no
        // padding, gap 12 gives (1080 - 24) / 3 = 352.
        return (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Rounds up, so 5 pictures in 3 columns give (5 + 2) / 3 = 2 rows, and no pictures give 0
        // rows.
        int rows = (count + columns - 1) / columns;
        // A width smaller than padding plus gaps makes cell negative; the children are then
        // measured at 0 instead.
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // E.g. 2 rows of 352 with a 12px gap give 716, plus vertical padding; with no children
        // only the padding remains.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // E.g. child 4 with three columns goes to column 1 of row 1.
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
