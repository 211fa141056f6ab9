/*
 * Lays out image thumbnails as equal squares in a grid with a 4dp gap. setAdapter rebuilds one
 * ImageView per picture and loads each through the static loader. onMeasure and onLayout size
 * every cell as a third of the inner width, whatever the column count.
 */
package preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import preview.interfaces.ImageLoaderImp;

/**
 * 九宫格: shows the adapter's thumbnails as squares in rows of three (two for exactly four),
 * loaded through mImageLoader; a tap calls the adapter's onImageItemClick with its index.
 */
public class NineGridView extends ViewGroup {
    /**
     * Shared by every grid; while it is null the image views stay blank.
     */
    public static ImageLoaderImp mImageLoader;
    private final int gap;
    private int columns = 3;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> infos = adapter.getImageInfo();
        int count = infos == null ? 0 : infos.size();
        // Four pictures use two columns, giving a 2×2 block with the same cell size as the
        // three-column grid.
        columns = count == 4 ? 2 : 3;
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(iv);
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), iv, infos.get(i).getThumbnailUrl());
            }
        }
    }

    private int cellSize(int width) {
        // Always divides by 3. For example, a width of 300 with no padding and an 8px gap (density
        // 2) gives (300 - 16) / 3 = 94.
        return (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.max(cellSize(width), 0);
        int count = getChildCount();
        // Rounds up. For example, five children in three columns give (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Two rows of 94 with an 8px gap give 196; no children give 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
