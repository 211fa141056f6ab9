/* Stand-in for FlycoAnimation (imported here as package flyco.animation): not served; only the members this app calls. */
package flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import flyco.animation.BaseAnimatorSet;

/** Slides the view down out of sight while fading it out. */
public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        float d = 250 * view.getResources().getDisplayMetrics().density;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, d),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
