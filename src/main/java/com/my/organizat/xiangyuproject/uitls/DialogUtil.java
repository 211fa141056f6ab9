/*
 * Builds and shows Dialog instances around a view the caller supplies. Each shorter
 * showCustomDialog overload fills in one default and passes to the next, ending in the full
 * version. That version creates the dialog with a style, sets its cancel behaviour and a key
 * filter, shows it, and then resizes and positions its window. ClickListener and ShieldSearchKey
 * are small helper types for dialog buttons and key handling.
 */
package com.my.organizat.xiangyuproject.uitls;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.my.organizat.xiangyuproject.R;

/**
 * 对话框和弹框工具类
 *
 */
public class DialogUtil {

    public static Dialog showCustomDialog(Context context, View view) {
        return showCustomDialog(context, view, true);
    }

    public static Dialog showCustomDialog(Context context, View view, boolean cancelOutside) {
        return showCustomDialog(context, view, cancelOutside, true);
    }

    public static Dialog showCustomDialog(Context context, View view, boolean cancelOutside, boolean cancellable) {
        // The default width 0.8f is read as a fraction, so the dialog spans 80% of the screen
        // width.
        return showCustomDialog(context, view, 0.8f, cancelOutside, cancellable);
    }

    public static Dialog showCustomDialog(Context context, View view, float width, boolean cancelOutside, boolean cancellable) {
        // A height of 0 leaves the window height as the style sets it.
        return showCustomDialog(context, view, width, 0, cancelOutside, cancellable);
    }

    public static Dialog showCustomDialog(Context context, View view, float width, float height, boolean cancelOutside, boolean cancellable) {
        return showCustomDialog(context, R.style.dialog_custom, view, width, height, cancelOutside, cancellable);
    }

    public static Dialog showCustomDialog(Context context, int style, View view, float width, float height, boolean cancelOutside, boolean cancellable) {
        // An anims value of 0 keeps the style's own animations, and Gravity.CENTER centres the
        // window.
        return showCustomDialog(context, style, view, width, height, cancelOutside, cancellable, 0, Gravity.CENTER);
    }

    /**
     * 显示自定义对话框
     * @param context 上下文
     * @param style 对话框样式id
     * @param view 自定义组件 比如:LinearLayout、View etc.
     * @param width 对话框的宽度
     * @param height 对话框的高度
     * @param cancelOutside 点击对话框以外的组件是否关闭对话框
     * @param cancellable 按下返回键是否关闭对话框
     * @param anims 对话框的打开关闭动画
     * @param gravity 对话框的位置，详见Gravity（比如居中、靠左、靠右、靠上、靠下 etc.）
     * @return 返回生成的对话框实例
     */
    public static Dialog showCustomDialog(Context context, int style, View view, float width, float height, boolean cancelOutside, boolean cancellable, int anims, int gravity) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.setCancelable(cancellable);
        dialog.setOnKeyListener(new ShieldSearchKey());
        dialog.show();
        // The attributes are read after show() and written back, so size, gravity and animation
        // are set on the window that is already displayed.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (anims != 0) {
            lp.windowAnimations = anims;
        }
        if (gravity >= 0) {
            lp.gravity = gravity;
        }
        // Width rules: 0 wraps the content, a value up to 1 is a fraction of the screen width, and
        // a value above 1 is pixels; a negative width leaves the style's width. Example: 0.8 on a
        // 1080px-wide screen gives (int)(1080 * 0.8) = 864, and exactly 1 gives the full width.
        if (width == 0){
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (width > 0) {
            if (width > 1) {
                lp.width = (int) width;
            } else {
                lp.width = (int) (DimensionUtil.getScreenWidth(context) * width);
            }
        }
        // Height uses the same split between fraction and pixels. Unlike width, a height of 0 or
        // below leaves the height unchanged instead of wrapping the content.
        if (height > 0) {
            if (height > 1) {
                lp.height = (int) height;
            } else {
                lp.height = (int) (DimensionUtil.getScreenHeight(context) * height);
            }
        }
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }


    public static abstract class ClickListener {

        /**
         * This is true when the no-argument constructor is used; nothing in this class reads it.
         */
        public boolean isDismiss = true;

        public ClickListener() {
        }

        /**
         * @param isDismiss 当前监听完成后是否关闭对话框
         */
        public ClickListener(boolean isDismiss) {
            this.isDismiss = isDismiss;
        }

        public abstract void onClick(Dialog dialog, int which);

    }


    public static class ShieldSearchKey implements DialogInterface.OnKeyListener{
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes only the search key. Every other key returns false, so the
            // back key still follows the cancellable setting.
            return keyCode == KeyEvent.KEYCODE_SEARCH;
        }
    }

}
