/*
 * Fills list rows with a DisCover item's icon and name, reusing row views through a holder stored
 * in the view tag. getView inflates adapter_discover only when no recycled view is passed, binds
 * its widgets through DiscoverAdapterHolder, and on later calls reads the holder back from the
 * tag. mDataList, inflater and mImageManager are inherited from BaseAdapter.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.DisCover;

import java.util.List;

import view.RxImageTool;

public class DiscoverAdapter extends BaseAdapter<DisCover> {

    public DiscoverAdapter(Context context, List<DisCover> objects) {
        super(context, objects);
    }

    @Override
    public int getCount() {
        // Counts every entry, null ones included, so a null item still takes a row; getView just
        // skips filling it.
        return mDataList.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DiscoverAdapterHolder discoverAdapterHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_discover, parent, false);
            discoverAdapterHolder = new DiscoverAdapterHolder(convertView);
            // Keeping the holder in the tag lets the else branch recover the bound widgets of a
            // recycled view without another lookup.
            convertView.setTag(discoverAdapterHolder);
        } else {
            discoverAdapterHolder = (DiscoverAdapterHolder)convertView.getTag();
        }

        // position is assumed to lie within mDataList, since getCount reports its size.
        DisCover disCoverModel = mDataList.get(position);

        if (disCoverModel != null) {
            mImageManager.loadUrlImage(disCoverModel.getIcon(),
                    discoverAdapterHolder.mCover, RxImageTool.dp2px(26));

            discoverAdapterHolder.mTitle.setText(disCoverModel.getName());
        }

        return convertView;
    }
    
    /**
     * Fields stay package-private so the binding class in this package can assign and clear them.
     */
    class DiscoverAdapterHolder {
        @BindView(R.id.adapter_discover_iv_cover)
        ImageView mCover;
        @BindView(R.id.adapter_discover_tv_title)
        TextView mTitle;

        public DiscoverAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
