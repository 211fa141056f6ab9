/*
 * Adapts a list of IntegralsBean records to list rows that show a name, a signed score and a time.
 * When getView is handed a recycled row, it reads that row's ViewHolder back from the view tag.
 * Otherwise it inflates the row layout, binds a new holder through ButterKnife and stores the
 * holder as the tag. getCount returns the size of mDataList directly.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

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
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Integral;

import java.util.List;

import view.RxDataTool;

public class IntegralListAdapter extends BaseAdapter<Integral.IntegralsBean> {
    public IntegralListAdapter(Context context, List<Integral.IntegralsBean> objects) {
        super(context, objects);
        // hasNoData is raised for a null or empty list; the size and isEmpty checks test the same
        // condition, and the null check must come first to short-circuit them.
        if (objects == null || objects.size() < 1 || objects.isEmpty()) {
            hasNoData = true;
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_user_adapter_intetral, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Integral.IntegralsBean integralModel = mDataList.get(position);
        if (!RxDataTool.isEmpty(integralModel)) {
            viewHolder.tvIntegralTypeName.setText(integralModel.getSet_name());
            // Turns the regulation code into a case number, reusing position because the row index
            // is no longer needed once the bean has been fetched: "1" gives 0, "2" gives 1 and any
            // other code gives -1.
            switch (integralModel.getIntegral_regulation()) {
                case "1":
                    position = 0;
                    break;
                case "2":
                    position = 1;
                    break;
                default:
                    position = -1;
                    break;
            }
            // Case 0 prefixes the score with a plus and case 1 with a minus, each in its own
            // colour, so a score of 10 with code "2" shows "-10" in app_color_12. For -1 neither
            // branch runs, and the score view keeps whatever a recycled row last held.
            switch (position) {
                case 0:
                    viewHolder.tvIntegralsNum.setText("+" + integralModel.getIntegral_score());
                    viewHolder.tvIntegralsNum.setTextColor(mContext.getResources().getColor(R.color.app_color_32));
                    break;
                case 1:
                    viewHolder.tvIntegralsNum.setText("-" + integralModel.getIntegral_score());
                    viewHolder.tvIntegralsNum.setTextColor(mContext.getResources().getColor(R.color.app_color_12));
                    break;
            }
            viewHolder.tvIntegralTime.setText(integralModel.getIntegral_create_time());
        }
        return convertView;
    }

    /**
     * Holds one row's three TextViews; it is kept as the row's tag so that recycled rows skip the
     * id lookups.
     */
    class ViewHolder {
        @BindView(R.id.tv_integral_type_name)
        TextView tvIntegralTypeName;
        @BindView(R.id.tv_integrals_num)
        TextView tvIntegralsNum;
        @BindView(R.id.tv_integral_time)
        TextView tvIntegralTime;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
