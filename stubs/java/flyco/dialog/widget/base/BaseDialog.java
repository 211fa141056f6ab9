/* Stand-in for FlycoDialog (imported here as package flyco.dialog): not served; only the members this app calls. */
package flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import flyco.animation.BaseAnimatorSet;

/**
 * Dialog whose content is the view from onCreateView() (made when first shown); setUiBeforShow()
 * runs each time before it appears. Centred, 88% of the screen wide.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    private View contentView;
    private BaseAnimatorSet showAnim, dismissAnim;
    private boolean dimEnabled = true;
    private boolean dismissing;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The dialog's content view. */
    public abstract View onCreateView();

    /** Fills the content just before the dialog appears. */
    public abstract void setUiBeforShow();

    protected int gravity() {
        return Gravity.CENTER;
    }

    protected int width() {
        return (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.88f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        setContentView(contentView);
        Window w = getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setGravity(gravity());
        w.setLayout(width(), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dimEnabled) w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        if (showAnim != null) showAnim.playOn(contentView, null);
    }

    /** Dims what lies behind the dialog (default) or not. */
    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        if (getWindow() != null && !dimEnabled) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return (T) this;
    }

    /** Plays the dismiss animation, if one is set, then closes. */
    @Override
    public void dismiss() {
        if (dismissAnim == null || contentView == null || !isShowing()) {
            superDismiss();
            return;
        }
        if (dismissing) return;
        dismissing = true;
        dismissAnim.playOn(contentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissing = false;
                superDismiss();
            }
        });
    }

    /** Closes at once, without the dismiss animation. */
    public void superDismiss() {
        super.dismiss();
    }
}
