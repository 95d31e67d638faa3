package com.zaldetec.phone.cooler.master.coolerphone;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

class FanSoundRunnable implements Runnable {

    final CoolingScreen coolingScreen;

    FanSoundRunnable(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void run() {

        coolingScreen.upwardLayout.startAnimation(coolingScreen.bottomToTopAnim);
        coolingScreen.growLayout.startAnimation(coolingScreen.growFromMiddleAnim);
        coolingScreen.fadeOutLayout.setVisibility(View.INVISIBLE);
        coolingScreen.fadeOutLayout.startAnimation(coolingScreen.fadeOutAnim);
        coolingScreen.topImage.startAnimation(coolingScreen.rotateAnim);
        // Releases the screen's player and stores a new one, which ResetAnimationsRunnable later
        // stops and onDestroy releases. The application context keeps it apart from the activity.
        coolingScreen.fanPlayer.release();
        coolingScreen.fanPlayer = MediaPlayer
                .create(coolingScreen.getApplicationContext(), R.raw.fan_sound);

        // Start Fan Sound
        if (coolingScreen.prefs.getBoolean("soundchk", true) &&

                CoolerUtils.getAudioManager
                        (coolingScreen.context).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // Plays only if soundchk is on (true when unset) and the ringer is normal, so silent
            // and vibrate stay quiet.
            coolingScreen.fanPlayer.start();
        }
    }
}
