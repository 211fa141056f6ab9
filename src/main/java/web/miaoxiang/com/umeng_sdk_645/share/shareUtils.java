package web.miaoxiang.com.umeng_sdk_645.share;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.my.organizat.xiangyuproject.date.api.constants.Constants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Opens the Umeng share panel for a page of the app's site as soon as it is created. The link is
 * the share address plus sharePath (e.g. "news?id=3"), with the app icon as thumbnail. A successful
 * share is reported to the ShareSuccessCallBack.
 */
public class shareUtils {
    private static final String SHARE_URL = Constants.API_URL + "/share/";
    private final Context mContext;
    private ShareSuccessCallBack shareSuccessCallBack;

    public interface ShareSuccessCallBack {
        void setShareSuccess();
    }

    /**
     * @param isVideo every caller passes false; the code gives it no other use
     */
    public shareUtils(Context context, boolean isVideo, String sharePath, String title, String text) {
        mContext = context;
        UMWeb web = new UMWeb(SHARE_URL + sharePath);
        web.setTitle(title);
        web.setDescription(text);
        web.setThumb(new UMImage(context, context.getApplicationInfo().icon));
        new ShareAction((Activity) context)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(umShareListener)
                .open();
    }

    public void setShareSuccessCallBack(ShareSuccessCallBack shareSuccessCallBack) {
        this.shareSuccessCallBack = shareSuccessCallBack;
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            if (shareSuccessCallBack != null) {
                shareSuccessCallBack.setShareSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
}
