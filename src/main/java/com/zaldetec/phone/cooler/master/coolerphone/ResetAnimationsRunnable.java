/*
 * Returns the CoolingScreen to rest: clears running animations, shrinks the upward layout away,
 * fades fadeOutLayout back in, stops the fan sound and fades out the snow.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ResetAnimationsRunnable implements Runnable {

    final CoolingScreen coolingScreen;

    ResetAnimationsRunnable(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void run() {
        // Reloaded into the shared field so the snow fade-out starts from a fresh Animation.
        coolingScreen.fadeOutAnim = AnimationUtils.loadAnimation(coolingScreen.context, R.anim.fade_out);
        Animation shrinkAnimation = AnimationUtils
                .loadAnimation(coolingScreen.context, R.anim.shrink_to_middle);

        coolingScreen.coolingText.clearAnimation();
        coolingScreen.growLayout.clearAnimation();
        coolingScreen.upwardLayout.clearAnimation();
        coolingScreen.upwardLayout.startAnimation(shrinkAnimation);
        // Hidden right after the shrink starts; the parent still draws a view while it has an
        // animation, so the shrink plays and the view stays hidden afterwards.
        coolingScreen.upwardLayout.setVisibility(View.INVISIBLE);
        coolingScreen.fadeOutLayout.startAnimation(coolingScreen.fadeInAnim);
        coolingScreen.fadeOutLayout.setVisibility(View.VISIBLE);

        if (coolingScreen.fanPlayer.isPlaying()) {
            coolingScreen.fanPlayer.stop();
        }

        coolingScreen.snowImage.setVisibility(View.INVISIBLE);
        coolingScreen.snowImage.startAnimation(coolingScreen.fadeOutAnim);
    }
}
