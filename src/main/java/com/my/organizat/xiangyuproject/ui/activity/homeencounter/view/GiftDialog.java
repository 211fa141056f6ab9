/*
 * Bottom sheet, shown without dimming, that lists gifts in a single horizontal row and shows the
 * user's points. setGiftData fills the list, and each time the sheet is shown setUiBeforShow
 * builds a new adapter over that list and sizes the grid. Tapping a gift closes the sheet and
 * passes the ModelGift to CallbackImp.OnClickButtonOne.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.adapter.meetadapter.GiftAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelGift;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

import flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

import view.RxDataTool;

public class GiftDialog extends BottomBaseDialog<GiftDialog> {

    private CallbackImp callback;
    private List<ModelGift> giftData;
    private GiftAdapter adapter;

    public GiftDialog(Context context, CallbackImp callback) {
        super(context);
        this.callback = callback;
        dimEnabled(false);
        // Call setGiftData before show, because the grid is built from this list when the sheet
        // appears.
        giftData = new ArrayList<>();
    }

    @BindView(R.id.git_tv_integral)
    TextView tvIntegral;
    @BindView(R.id.gif_list_view)
    NonScrollGridView mGridView;

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.activity_encounter_ta_dialog_gift_view, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        changeGridView();
    }

    public void setGiftData(List<ModelGift> data) {
        giftData.clear();
        giftData.addAll(data);
    }

    public void updateIntegral(String data) {
        // A value passed in while the sheet is hidden is not kept for the next show.
        if (isShowing()) tvIntegral.setText("我的积分:" + data);
    }

    private void changeGridView() {
        // A new adapter is built on each show, so the column count follows the current list.
        adapter = new GiftAdapter(mContext, giftData);
        int size = adapter.getCount();
        //每个Item的宽度
        int length = adapter.getScreenWidth() / 4;

        //根据每个Item的宽度和列数获取GridView的宽度
        int gridviewWidth = size * (length);
        //设置GridView的布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each gift gets a quarter of the screen. With 6 gifts on a 1080-pixel screen, each column
        // is 270 and the grid is 1620 wide, so about four show at once. The 5-pixel spacing is not
        // included in that width.
        mGridView.setLayoutParams(params);
        // 设置每个Item的宽度
        mGridView.setColumnWidth(length);
        //设置Item之间的间隔
        mGridView.setHorizontalSpacing(5);
        //不拉伸列宽
        mGridView.setStretchMode(GridView.NO_STRETCH);
        // One column per gift keeps every item in a single row.
        mGridView.setNumColumns(size);
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //加载适配器
        mGridView.setAdapter(adapter);
        //设置监听
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet closes on any tap, even when the gift is then skipped as empty.
                superDismiss();
                ModelGift modelGift = giftData.get(position);
                if (!RxDataTool.isEmpty(modelGift)){
                    callback.OnClickButtonOne(modelGift);
                }
            }
        });
    }

}
