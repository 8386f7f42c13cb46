/*
 * Handles the settings screen's buttons, with the index fixed per listener choosing the branch.
 * Index 0 plays the click sound and closes the screen, 1 toggles background music, and any other
 * index toggles click sounds. Both toggles flip a flag in Globals that the click listeners and
 * MusicLifecycleCallbacks read, so the change applies to every screen.
 */
package app.maze;

import android.media.MediaPlayer;
import android.view.View;

import com.har.leq.uin.maze.R;
import com.har.leq.uin.maze.SettingsActivity;

import app.common.Globals;
import app.ui.SettingsBinding;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SettingsActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    Globals.requireParam(activity, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // finish() closes settings and returns to the screen below it in the back
                    // stack.
                    activity.finish();
                    return;
                }
            case 1:
                {
                    Globals.requireParam(activity, "this$0");
                    // The player is paused or started before the flag flips, and a missing player
                    // only skips that step. updateMusicIcon is called after musicOn holds its new
                    // value.
                    if (Globals.musicOn) {
                        MediaPlayer music = Globals.music;
                        if (music != null) {
                            music.pause();
                        }
                        Globals.musicOn = false;
                    } else {
                        MediaPlayer music = Globals.music;
                        if (music != null) {
                            music.start();
                        }
                        Globals.musicOn = true;
                    }
                    activity.updateMusicIcon();
                    return;
                }
            default:
                {
                    Globals.requireParam(activity, "this$0");
                    // The icon shows the state being switched to: turning sound off sets voloff
                    // and turning it on sets volon. Neither toggle plays a click.
                    if (Globals.soundOn) {
                        SettingsBinding binding = activity.bind;
                        if (binding == null) {
                            Globals.throwUninitialized("bind");
                            throw null;
                        }
                        binding.soundIcon.setImageResource(R.drawable.voloff);
                        Globals.soundOn = false;
                    } else {
                        SettingsBinding binding = activity.bind;
                        if (binding == null) {
                            Globals.throwUninitialized("bind");
                            throw null;
                        }
                        binding.soundIcon.setImageResource(R.drawable.volon);
                        Globals.soundOn = true;
                    }
                    return;
                }
        }
    }
}
