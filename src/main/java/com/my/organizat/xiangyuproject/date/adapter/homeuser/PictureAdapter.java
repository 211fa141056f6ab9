/*
 * Supplies thumbnail cells from a list of Picture items, where each item's type decides whether
 * its cell shows an add icon, a local file or a URL image, and whether a delete button appears.
 * getCount limits the cells to the size given at construction, and getView builds each cell anew.
 * Delete taps pass the cell's position to the CallbackImp, which setCallbackImp can replace at any
 * time; updateListView swaps in a new list and asks the view to redraw.
 */
package com.my.organizat.xiangyuproject.date.adapter.homeuser;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.List;

import timber.log.Timber;

import view.RxImageTool;

/**
 * 描    述: 图片或视频适配器
 */
public class PictureAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Picture> imgList;
    /**
     * Upper bound on the cells getCount reports; with size 3 and five pictures, only the first
     * three are shown.
     */
    private int size;
    private CallbackImp callbackImp;
    ImageManager imageManager;

    public void setCallbackImp(CallbackImp callbackImp) {
        this.callbackImp = callbackImp;
    }

    public PictureAdapter(Context context, List<Picture> objects, CallbackImp callbackImp, int size) {
        this.context = context;
        this.imgList = objects;
        this.size = size;
        this.callbackImp = callbackImp;
        inflater = LayoutInflater.from(context);
        imageManager = new ImageManager(context);
    }


    /*刷新数据*/
    public void updateListView(List dataList) {
        // The adapter keeps the caller's list object itself, so later changes to that list show
        // after the next notify.
        this.imgList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Exactly two items with the first of type 2 show only that first cell; e.g. [type 2, type
        // 0] gives 1, so the second item is never drawn.
        if (imgList.size() == 2 && imgList.get(0).getType() == 2) {
            return 1;
        } else {
            // Otherwise the count is min(list size, size): five items with size 3 give 3, and two
            // items give 2.
            return imgList.size() > size ? size : imgList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so no row carries over
        // an earlier item's image or delete listener.
        convertView = inflater.inflate(R.layout.adapter_picyure_delet_or_add_item, parent, false);
        ImgAdapterHolder holder = new ImgAdapterHolder(convertView);

        Picture img = imgList.get(position);

        if (img != null) {
            // A null item, or a type outside 0 to 4, leaves the row exactly as the layout inflated
            // it.
            switch (img.getType()) {
                case 0: //添加图片
                    holder.mImg.setImageResource(R.mipmap.icon_img_add); //显示加号
                    holder.mDelete.setVisibility(View.GONE);
                    break;

                case 1: //本地图片
                    imageManager.loadLocalImage(img.getPath(), holder.mImg);
                    holder.mDelete.setVisibility(View.VISIBLE);
                    holder.mDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Timber.e("==========删除图片,视频============");
                            // The row's index in imgList, captured when the row was drawn, is the
                            // only argument the callback receives.
                            callbackImp.OnClickParameter(position);
                        }
                    });
                    break;

                case 2: //本地视频
                    imageManager.loadLocalImage(img.getPath(), holder.mImg);
                    holder.mDelete.setVisibility(View.VISIBLE);
                    holder.mDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Timber.e("==========删除图片,视频============");
                            callbackImp.OnClickParameter(position);

                        }
                    });
                    break;
                case 3: //网络图片
                    imageManager.loadUrlImage(img.getPath(), holder.mImg, RxImageTool.dp2px(79));
                    // Type 3 loads from a URL at 79 dp converted to pixels, and it is the one URL
                    // type with no delete button.
                    holder.mDelete.setVisibility(View.GONE);
                    break;

                case 4: //网络视频
                    imageManager.loadUrlImage(img.getPath(), holder.mImg, RxImageTool.dp2px(79));
                    holder.mDelete.setVisibility(View.VISIBLE);
                    holder.mDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Timber.e("==========删除图片,视频============");
                            callbackImp.OnClickParameter(position);
                        }
                    });
                    break;
            }
        }
        return convertView;
    }


    /**
     * Holds one row's thumbnail and delete views, which ButterKnife binds when the holder is
     * built.
     */
    class ImgAdapterHolder {
        @BindView(R.id.adapter_iv_img)
        ImageView mImg;
        @BindView(R.id.adapter_img_delete)
        ImageView mDelete;

        public ImgAdapterHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
