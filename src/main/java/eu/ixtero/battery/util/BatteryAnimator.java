/*
 * Animates a view's horizontal scale to show the charge as a fraction of its width, keeping the
 * final scale once the animation ends.
 */
package eu.ixtero.battery.util;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class BatteryAnimator {

    private static final String TAG = BatteryAnimator.class.getSimpleName();

    public void animateLevel(View target, int batteryScale, int batteryLevel, boolean isFirstTime) {

        Log.i(TAG, "battery scale == " + batteryScale);
        Log.i(TAG, "battery level == " + batteryLevel);

        // Level 40 of scale 100 gives 0.4, which also sets the first-run duration to 1200 ms.
        final float fillLevel = (float) batteryLevel / batteryScale;

        Log.i(TAG, "battery fill level is: " + fillLevel);

        final int animationDuration = (int) (3000 * fillLevel);

        Log.i(TAG, "battery animation duration is: " + animationDuration);

        float from = fillLevel;
        int duration = 0;
        int delay = 300;

        // The first time, the bar grows from almost empty after 300 ms; later calls jump straight
        // to the new level after 30 ms.
        if (isFirstTime) {
            from = 0.005f;
            duration = animationDuration;
            delay = 300;
        } else {
            duration = 0;
            delay = 30;
        }
        // The pivot defaults to the left edge, so the fill extends rightward; height is unchanged.
        Animation batteryAnimation = new ScaleAnimation(from, fillLevel, 1.0f, 1.0f);

        batteryAnimation.setDuration(duration);
        batteryAnimation.setFillAfter(true);
        batteryAnimation.setStartOffset(delay);

        target.startAnimation(batteryAnimation);
    }
}
