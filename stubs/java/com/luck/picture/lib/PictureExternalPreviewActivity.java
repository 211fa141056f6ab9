// Stand-in for PictureSelector's preview screens (part of the gallery UI): pages through the given
// images (local paths or URLs, loaded by Glide) from the given position, or plays one video; a tap
// closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    private final View.OnClickListener close = new View.OnClickListener() {
        @Override
        public void onClick(View v) { finish(); }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra("video");
        if (video != null) {
            VideoView v = new VideoView(this);
            v.setOnClickListener(close);
            setContentView(v);
            v.setVideoPath(video);
            v.start();
            return;
        }
        final List<LocalMedia> medias = (List<LocalMedia>) getIntent().getSerializableExtra("medias");
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return medias.size(); }

            @Override
            public boolean isViewFromObject(View view, Object o) { return view == o; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView whose only listener closes on tap, so this stub
                // offers no long-press save, unlike the library's preview, which saves the image
                // to the given directory on a long press.
                ImageView iv = new ImageView(PictureExternalPreviewActivity.this);
                iv.setOnClickListener(close);
                container.addView(iv);
                Glide.with(PictureExternalPreviewActivity.this).load(medias.get(position).getPath()).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) { container.removeView((View) o); }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
