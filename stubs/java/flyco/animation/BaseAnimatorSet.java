/* Stand-in for FlycoAnimation (imported here as package flyco.animation): not served; only the members this app calls. */
package flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/** An enter or exit animation a dialog plays on its content view. */
public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Puts this set's animators on the view into animatorSet. */
    public abstract void setAnimation(View view);

    /** Plays the animation on the view; listener (may be null) hears its end. */
    public void playOn(View view, Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) animatorSet.addListener(listener);
        animatorSet.start();
    }
}
