/*
 * Shows SupportUser portraits as circular images, reusing views through a holder kept in the view
 * tag. getView inflates the portrait layout only for non-zero item view types, then loads a
 * portrait only when hasNoData is false and RxDataTool.isEmpty does not report the user as empty.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.SupportUser;

import java.util.List;

import view.RxDataTool;

public class SupportUserAdapter extends BaseAdapter<SupportUser> {

    public SupportUserAdapter(Context context, List<SupportUser> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            // Only non-zero view types inflate home_find_details_circle_support_user and build a
            // bound holder.
            if (this.getItemViewType(position) != 0) {

                convertView = inflater.inflate(R.layout.home_find_details_circle_support_user,
                        parent, false);

                holder = new ViewHolder(convertView);

            }

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!hasNoData) {
            SupportUser supportUser = mDataList.get(position);

            // Users that RxDataTool.isEmpty reports as empty are skipped, leaving the reused image
            // as it was.
            if (!RxDataTool.isEmpty(supportUser)) {

                mImageManager.loadCircleImage(supportUser.getPortrait_url(), holder.ivPortrait);

            }
        }

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the package-private field is what the
     * binding class assigns.
     */
    static class ViewHolder {
        @BindView(R.id.iv_circle_support)
        ImageView ivPortrait;

        public ViewHolder() {

        }
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
