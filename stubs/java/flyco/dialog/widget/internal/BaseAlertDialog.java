/* Stand-in for FlycoDialog (imported here as package flyco.dialog): not served; only the members this app calls. */
package flyco.dialog.widget.internal;

import android.content.Context;

import flyco.dialog.widget.base.BaseDialog;

/** Centred alert dialog; subclasses give its content view, and may leave setUiBeforShow() as is. */
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends BaseDialog<T> {
    public BaseAlertDialog(Context context) {
        super(context);
    }

    @Override
    public void setUiBeforShow() {
    }
}
