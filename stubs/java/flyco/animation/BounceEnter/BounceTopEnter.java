/* Stand-in for FlycoAnimation (imported here as package flyco.animation): not served; only the members this app calls. */
package flyco.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import flyco.animation.BaseAnimatorSet;

/** Drops the view in from above with a small bounce while fading it in. */
public class BounceTopEnter extends BaseAnimatorSet {
    public BounceTopEnter() {
        duration = 700;
    }

    @Override
    public void setAnimation(View view) {
        float d = 250 * view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "translationY", -d, 30, -10, 0));
    }
}
