/*
 * Shows release categories (Classification) as rows of titles. Unlike the other adapters, it has
 * no placeholder row. getCount counts mDataList directly, and getView inflates or reuses the row
 * and writes the category name through a holder kept in the row's tag.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Classification;

import java.util.List;

public class ClassifyReleaseAdapter extends BaseAdapter<Classification> {

    public ClassifyReleaseAdapter(Context context, List<Classification> objects) {
        super(context, objects);
    }

    @Override
    public int getCount() {
        // Overrides the inherited count, so a null list gives zero rows and an empty list gives
        // none. For example, three categories give exactly three rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ClassifyReleaseAdapterHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row takes the list's layout
            // params.
            convertView = inflater.inflate(R.layout.adapter_classify_release, parent, false);
            holder = new ClassifyReleaseAdapterHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClassifyReleaseAdapterHolder) convertView.getTag();
        }

        Classification classification = mDataList.get(position);
        // A null entry skips setting the text, so the title keeps what the view already held.
        if (classification != null) {
            holder.mTitle.setText(classification.getCategory_name());
        }
        return convertView;
    }

    class ClassifyReleaseAdapterHolder {

        @BindView(R.id.adapter_classify_release_tv_title)
        TextView mTitle;

        /**
         * Binds mTitle through ButterKnife when the holder is created for a freshly inflated row.
         */
        public ClassifyReleaseAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
