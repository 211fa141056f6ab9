/*
 * Stand-in for the jiecaovideoplayer library's JCVideoPlayerStandard: the served releases lack the
 * setUp form this app calls (see JCUtils). A plain player: the thumbnail with a play mark until it
 * is tapped, then the video in a VideoView; only the members this app calls.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class JCVideoPlayerStandard extends FrameLayout {
    private static final List<VideoView> PLAYING = new ArrayList<>();

    public ImageView thumbImageView;
    private final TextView playMark;
    private String url;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playMark = new TextView(context);
        playMark.setText("\u25B6");
        playMark.setTextSize(40);
        playMark.setTextColor(Color.WHITE);
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> play());
    }

    /** The video to play; objects[0], when given, is its title. */
    public void setUp(String url, Object... objects) {
        this.url = url;
    }

    private void play() {
        if (url == null || url.isEmpty()) {
            return;
        }
        releaseAllVideos();
        VideoView video = new VideoView(getContext());
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playMark.setVisibility(GONE);
        video.setVideoURI(Uri.parse(url));
        video.start();
        PLAYING.add(video);
    }

    public static void releaseAllVideos() {
        for (VideoView video : PLAYING) {
            video.stopPlayback();
        }
        PLAYING.clear();
    }
}
