/*
 * Fills an order fragment from the Goods passed to its constructor. The goods' since list goes
 * into a non-scrolling list through GoodsSinceAdapter, and the cover, title, unit price or points,
 * spec name and total go into bound views. All of this work happens in initView, which relies on
 * the @BindView fields already being bound. initData and the network callbacks are empty. When the
 * fragment is built with the no-argument constructor, goods stays null and every view keeps its
 * layout content.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.GoodsSinceAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Goods;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

import view.RxImageTool;

public class OrderSinceFragment extends BaseFragment {

    @BindView(R.id.fragment_order_since_list_view)
    NonScrollListView mListView;
    @BindView(R.id.layout_shop_order_goods_iv_cover)
    ImageView mIvCover;
    @BindView(R.id.layout_shop_order_goods_tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_shop_order_goods_tv_spec)
    TextView mTvSpec;
    @BindView(R.id.layout_shop_order_goods_tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.layout_shop_order_goods_tv_total)
    TextView mTvTotal;
    /**
     * Set only by the one-argument constructor and null otherwise. A null value makes initView
     * skip all filling.
     */
    private Goods goods;
    private ImageManager imageManager;

    public OrderSinceFragment(Goods goods) {
        this.goods = goods;
    }
  public  OrderSinceFragment(){
  }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_since;
    }

    @Override
    protected void initView() {
        imageManager = new ImageManager(getContext());

        if (goods != null) {
            GoodsSinceAdapter adapter = new GoodsSinceAdapter(getContext(), goods.getSince_list(), 0);
            mListView.setAdapter(adapter);

            imageManager.loadUrlImage(goods.getGoods_img(), mIvCover, RxImageTool.dp2px(68));
            mTvTitle.setText(goods.getGoods_title());
            // goods_type 1 shows a cash price and 2 a points price; other values leave both price
            // views unchanged. Both cases need getPurchaseSpec to be non-null.
            switch (goods.getGoods_type()){
                case  1:
                    mTvIntegral.setText("￥" + goods.getGoods_price() + "\t\tx" +  goods.getPurchaseSpec().getPurchaseCount());
                    // goods_price must parse as a number, or parseDouble throws
                    // NumberFormatException. For example, price "12.5" with count 2 gives "x2" on
                    // the unit line and a total of 25.0, printed with a decimal because the
                    // product is a double.
                    mTvTotal.setText("合计：￥"  +Double.parseDouble(goods.getGoods_price()) * goods.getPurchaseSpec().getPurchaseCount());
                    break;
                case  2:
                    mTvIntegral.setText(goods.getGoods_integral() + "积分\t\tx" +  goods.getPurchaseSpec().getPurchaseCount());
                    mTvTotal.setText("合计：" + goods.getGoods_integral() * goods.getPurchaseSpec().getPurchaseCount() + "积分");
                    break;
            }
            // Spec state 1 blanks the spec line and 2 shows the chosen spec's name; any other
            // state leaves the layout text.
            switch (goods.getGoods_spec_state()){
                case  1:
                    mTvSpec.setText("");
                    break;
                case  2:
                    mTvSpec.setText(goods.getPurchaseSpec().getGoods_spec_name());
                    break;
            }

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String result, String url) {

    }

    @Override
    protected void oError() {

    }

}
