/*
 * Handles taps on the game screen's buttons, one listener per button, with the action code fixed
 * at construction picking the branch in onClick. Codes 0 and 1 show or hide the activity's infopod
 * panel along with its close view. Code 2 opens SettingsActivity, code 3 raises the activity's
 * level and asks it to recreate, and any other code recreates without touching the level. Only the
 * first three codes play the shared click sound, and only when Globals.soundOn is set and
 * Globals.clickSound exists.
 */
package app.maze;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.har.leq.uin.maze.GameActivity;
import com.har.leq.uin.maze.SettingsActivity;

import app.binding.MazeBinding;
import app.common.Globals;

public final class GameButtonListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 3 falls to the default branch.
     */
    public final int action;
    /**
     * The game screen whose binding, level and lifecycle each branch acts on.
     */
    public final GameActivity activity;

    public GameButtonListener(GameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GameActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    Globals.requireParam(activity, "this$0");
                    // With sound off or no player set up, the sound is skipped and the panel still
                    // opens.
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // bind is read fresh before each view lookup; if it is still unset,
                    // throwUninitialized is called and the click ends in an exception before any
                    // view changes.
                    MazeBinding binding = activity.bind;
                    if (binding == null) {
                        Globals.throwUninitialized("bind");
                        throw null;
                    }
                    View infoPod = binding.infopod;
                    Globals.requireValue(infoPod, "infopod");
                    // infopod and close are shown together, so the panel never
                    // appears without its close button.
                    infoPod.setVisibility(View.VISIBLE);
                    MazeBinding closeBinding = activity.bind;
                    if (closeBinding == null) {
                        Globals.throwUninitialized("bind");
                        throw null;
                    }
                    View closeButton = closeBinding.close;
                    Globals.requireValue(closeButton, "close");
                    closeButton.setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                {
                    Globals.requireParam(activity, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    MazeBinding binding = activity.bind;
                    if (binding == null) {
                        Globals.throwUninitialized("bind");
                        throw null;
                    }
                    View infoPod = binding.infopod;
                    Globals.requireValue(infoPod, "infopod");
                    // Both views leave the layout rather than just turning
                    // invisible.
                    infoPod.setVisibility(View.GONE);
                    MazeBinding closeBinding = activity.bind;
                    if (closeBinding == null) {
                        Globals.throwUninitialized("bind");
                        throw null;
                    }
                    View closeButton = closeBinding.close;
                    Globals.requireValue(closeButton, "close");
                    closeButton.setVisibility(View.GONE);
                    return;
                }
            case 2:
                {
                    Globals.requireParam(activity, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // Each tap builds a fresh explicit Intent and starts SettingsActivity on top
                    // of the game screen.
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    return;
                }
            case 3:
                {
                    // Code 3 and the default branch play no click sound, unlike the other
                    // branches.
                    Globals.requireParam(activity, "this$0");
                    // The level is raised on this instance before recreate() is requested;
                    // recreate() then tears the activity down and builds it again through its
                    // normal lifecycle.
                    activity.level++;
                    activity.recreate();
                    return;
                }
            default:
                {
                    Globals.requireParam(activity, "this$0");
                    // Any code other than 0 to 3, for example 4, recreates the activity without
                    // changing level.
                    activity.recreate();
                    return;
                }
        }
    }
}
