/*
 * Starts the level screen from the lobby with a chosen level number. Each listener keeps a
 * prepared Intent and a button index, and onClick writes the level into the Intent's "level" extra
 * before starting it. Indexes 0, 1 and 2 map to levels 1, 2 and 3, and any other index maps to
 * level 4. A click sound plays first when Globals.soundOn is set and a player exists.
 */
package app.maze;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.har.leq.uin.maze.GameLobby;

import app.common.Globals;

public final class LevelClickListener implements View.OnClickListener {
    public final int index;
    /**
     * putExtra changes this Intent in place, so if several listeners are handed one Intent object,
     * each click overwrites the "level" extra before that Intent is started.
     */
    public final Intent levelIntent;
    public final GameLobby lobby;

    public LevelClickListener(Intent levelIntent, GameLobby lobby, int index) {
        this.index = index;
        this.levelIntent = levelIntent;
        this.lobby = lobby;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // The lobby is used only as a Context here, since startActivity is all the branches need
        // from it.
        Context lobby = this.lobby;
        Intent levelIntent = this.levelIntent;
        switch (index) {
            case 0:
                {
                    Globals.requireParam(levelIntent, "$level");
                    Globals.requireParam(lobby, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // Level numbers start at 1 while indexes start at 0, so index 0 sends level 1.
                    levelIntent.putExtra("level", 1);
                    lobby.startActivity(levelIntent);
                    return;
                }
            case 1:
                {
                    Globals.requireParam(levelIntent, "$level");
                    Globals.requireParam(lobby, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    levelIntent.putExtra("level", 2);
                    lobby.startActivity(levelIntent);
                    return;
                }
            case 2:
                {
                    Globals.requireParam(levelIntent, "$level");
                    Globals.requireParam(lobby, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    levelIntent.putExtra("level", 3);
                    lobby.startActivity(levelIntent);
                    return;
                }
            default:
                {
                    Globals.requireParam(levelIntent, "$level");
                    Globals.requireParam(lobby, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // Index 3 lands here and sends level 4, but so does any larger or negative
                    // index, for example 7 or -1.
                    levelIntent.putExtra("level", 4);
                    lobby.startActivity(levelIntent);
                    return;
                }
        }
    }
}
