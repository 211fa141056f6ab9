/*
 * Sets up a WebView with JavaScript and DOM storage on, a link policy and an image-tap bridge.
 * After each page finishes, injected script wires every img element to the Java object registered
 * as "imagelistener". That object hops to the UI thread and opens the picture preview at the
 * tapped index. Both flags are read when used, so setting them after construction still affects
 * later links and page loads.
 */
package com.my.organizat.xiangyuproject.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView for the app's HTML pages and links. Links open inside the view when setIsOpenhttp(true),
 * otherwise in the system browser. With setIsClickImage(true) (the default) a tap on a page image
 * opens the picture preview over all the page's images.
 */
public class CommonWebView extends WebView {
    private boolean isOpenhttp = false;
    private boolean isClickImage = true;

    public CommonWebView(Context context) {
        super(context);
        init();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The name must match window.imagelistener in the script injected in onPageFinished.
        addJavascriptInterface(new ImageListener(), "imagelistener");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself.
                if (isOpenhttp) {
                    return false;
                }
                try {
                    // Otherwise the URL goes to any app handling ACTION_VIEW, and returning true
                    // stops the WebView from loading it. If no app can handle it, the exception is
                    // caught and nothing opens.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.getMessage();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checked per page load; images wired while the flag was on keep their handlers,
                // which is why openImage checks the flag again.
                if (isClickImage) {
                    // Each image reports its index and the list of all image sources.
                    view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');var srcs=[];"
                            + "for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}"
                            + "for(var j=0;j<imgs.length;j++){(function(k){imgs[k].onclick=function(){"
                            + "window.imagelistener.openImage(k,srcs.join('\\n'));};})(j);}})()");
                }
            }
        });
    }

    public void setIsOpenhttp(boolean isOpenhttp) {
        this.isOpenhttp = isOpenhttp;
    }

    public void setIsClickImage(boolean isClickImage) {
        this.isClickImage = isClickImage;
    }

    private class ImageListener {
        @JavascriptInterface
        public void openImage(final int index, final String srcs) {
            // JavaScript interface methods are called on a WebView background thread, so the
            // preview is started from the UI thread via post.
            post(new Runnable() {
                @Override
                public void run() {
                    // The preview needs an Activity; with any other context the tap is ignored.
                    if (!isClickImage || !(getContext() instanceof Activity)) {
                        return;
                    }
                    List<LocalMedia> medias = new ArrayList<>();
                    // The script joined the sources with '\n', so splitting rebuilds them in page
                    // order and index still points at the tapped image; "a.png\nb.png" with index
                    // 1 opens on b.png.
                    for (String src : srcs.split("\n")) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(src);
                        medias.add(media);
                    }
                    PictureSelector.create((Activity) getContext()).externalPicturePreview(index, medias);
                }
            });
        }
    }
}
