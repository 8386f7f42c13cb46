/*
 * Routes the main menu's buttons, with the index fixed per listener deciding where a tap goes.
 * Index 0 opens AboutActivity, 1 opens SettingsActivity and any other index opens GameLobby. Each
 * tap first plays the shared click sound when Globals.soundOn is on and Globals.clickSound exists.
 * It then starts the target from the main activity with a new explicit Intent.
 */
package app.maze;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.har.leq.uin.maze.AboutActivity;
import com.har.leq.uin.maze.GameLobby;
import com.har.leq.uin.maze.MainActivity;
import com.har.leq.uin.maze.SettingsActivity;

import app.common.Globals;

public final class MainMenuListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // Held as a Context because the branches only need it to build Intents and call
        // startActivity.
        Context activity = this.activity;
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
                    activity.startActivity(new Intent(activity, AboutActivity.class));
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
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    return;
                }
            default:
                {
                    Globals.requireParam(activity, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // The lobby is the fallback, so index 2 and any unexpected index, such as 5 or
                    // -1, lead into the lobby.
                    activity.startActivity(new Intent(activity, GameLobby.class));
                    return;
                }
        }
    }
}
