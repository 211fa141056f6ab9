/*
 * Shows Picture items as image cells and, on tap, opens PictureSelector's preview over all
 * pictures, starting at the tapped one. getView loads each path into mCover through mImageManager
 * and attaches a click listener. The listener converts the whole of mDataList into LocalMedia
 * entries at click time, so adapter positions and preview indexes line up.
 */
package com.my.organizat.xiangyuproject.date.adapter.homefindadapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Picture;

import java.util.ArrayList;
import java.util.List;

public class NewsPictureAdapter extends BaseAdapter<Picture> {

    public NewsPictureAdapter(Context context, List<Picture> objects) {
        super(context, objects);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        NewsPictureAdapterHolder newsPictureAdapterHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_news_picture, parent, false);

            newsPictureAdapterHolder = new NewsPictureAdapterHolder(convertView);
            convertView.setTag(newsPictureAdapterHolder);

        } else {
            newsPictureAdapterHolder = (NewsPictureAdapterHolder) convertView.getTag();
        }

        final Picture picture = mDataList.get(position);

        if (picture != null) {
            mImageManager.loadUrlImage(picture.getPath(), newsPictureAdapterHolder.mCover,500);


            // A new listener replaces the one a recycled view carried, so the captured position
            // matches the picture being shown.
            newsPictureAdapterHolder.mCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Rebuilt on every click from the current mDataList, so entry i here is
                    // adapter position i; a null entry would throw NullPointerException at
                    // getPath.
                    List<LocalMedia> localMediaList = new ArrayList<>();

                    for (int i = 0; i < mDataList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(mDataList.get(i).getPath());

                        localMediaList.add(localMedia);
                    }

                    // The cast requires mContext to be an Activity; any other Context makes the
                    // tap throw ClassCastException.
                    PictureSelector.create((Activity) mContext).externalPicturePreview(position, "/xiangy", localMediaList);

                }
            });
        }

        return convertView;
    }




    class NewsPictureAdapterHolder {
        @BindView(R.id.adapter_news_picture_iv_cover)
        ImageView mCover;
        public NewsPictureAdapterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
