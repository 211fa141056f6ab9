/*
 * Lists classified info items (ClassifyInfo) on the home page, each showing a cover, title,
 * introduction, view count and time. getView picks either a placeholder layout or the item layout
 * and caches a holder in the row's tag. It then fills the row from mDataList, or stretches the
 * placeholder when the inherited hasNoData flag is set. The layout is chosen by getItemViewType,
 * but the filling is chosen by hasNoData, so both must agree for a row.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ClassifyInfo;

import java.util.List;

import view.RxImageTool;

/**
 * 首页信息分类Adapter
 */
public class ClassifiedInfoAdapter extends BaseAdapter<ClassifyInfo> {

    public ClassifiedInfoAdapter(Context context, List<ClassifyInfo> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ClassifiedInfoAdapterHolder holder;
        if (convertView == null) {
            // View type 0 gets the placeholder layout and a holder with only noDataRootLayout set.
            // Any other type gets the item layout, bound through ButterKnife.
            if (getItemViewType(position) == 0) {
                holder = new ClassifiedInfoAdapterHolder();
                // Inflating against the parent without attaching gives the row the list's layout
                // params while leaving the list to add it.
                convertView = inflater.inflate(R.layout.adapter_itme_no, parent, false);
                holder.noDataRootLayout = (LinearLayout) convertView.findViewById(R.id.r_no_id);
            } else {
                convertView = inflater.inflate(R.layout.adapter_classified_info, parent, false);
                holder = new ClassifiedInfoAdapterHolder(convertView);
            }
            convertView.setTag(holder);
        } else {
            holder = (ClassifiedInfoAdapterHolder) convertView.getTag();
        }

        //判断是否有数据  没有则加载空视图
        if (hasNoData) {
            // The placeholder is sized to the screen width and two thirds of the screen height.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(getScreenWidth(), getScreenHeight() * 2 / 3);
            holder.noDataRootLayout.setLayoutParams(lp);
        }else {
            final ClassifyInfo classifyInfo = mDataList.get(position);
            if (classifyInfo != null){
                // Loads the cover at 73 dp converted to pixels.
                mImageManager.loadUrlImage(classifyInfo.getInfo_cover(), holder.mCover, RxImageTool.dp2px(73.0F));
                holder.mTitle.setText(classifyInfo.getInfo_title());
                holder.mIntroduction.setText(classifyInfo.getInfo_intro());
                holder.mTime.setText(classifyInfo.getInfo_add_time());

                // Appending an empty string makes the count text; setText(int) would look up a
                // resource id.
                holder.mBrowse.setText(classifyInfo.getInfo_views()+"");
            }

        }
        return convertView;
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class ClassifiedInfoAdapterHolder {
        @BindView(R.id.adapter_classified_info_cover)
        ImageView mCover;
        @BindView(R.id.adapter_classified_info_title)
        TextView mTitle;
        @BindView(R.id.adapter_classified_info_introduction)
        TextView mIntroduction;
        @BindView(R.id.adapter_classified_info_browse)
        TextView mBrowse;
        @BindView(R.id.adapter_classified_info_time)
        TextView mTime;
        LinearLayout noDataRootLayout;

        public ClassifiedInfoAdapterHolder() {
        }

        public ClassifiedInfoAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
