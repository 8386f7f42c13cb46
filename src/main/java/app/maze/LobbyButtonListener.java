/*
 * Handles the lobby's buttons other than the level buttons, one listener per button, with the
 * index given at construction choosing the behavior. Index 0 reveals the lobby binding's infopod
 * panel and close view, and index 1 removes both from the layout. Every other index opens
 * SettingsActivity on top of the lobby. Each branch first plays Globals.clickSound when sound is
 * enabled and a player is set.
 */
package app.maze;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.har.leq.uin.maze.GameLobby;
import com.har.leq.uin.maze.SettingsActivity;

import app.binding.LobbyBinding;
import app.common.Globals;

public final class LobbyButtonListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; only 0 and 1 are special, and all other values open settings.
     */
    public final int index;
    public final GameLobby lobby;

    public LobbyButtonListener(GameLobby lobby, int index) {
        this.index = index;
        this.lobby = lobby;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        GameLobby lobby = this.lobby;
        switch (index) {
            case 0:
                {
                    Globals.requireParam(lobby, "this$0");
                    // If sound is off or there is no player, the sound is skipped and the
                    // visibility change below still happens.
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // If the lobby's bind is still unset, throwUninitialized is called and the
                    // click ends in an exception before either view changes.
                    LobbyBinding infoBinding = lobby.bind;
                    if (infoBinding == null) {
                        Globals.throwUninitialized("bind");
                        throw null;
                    }
                    View infoPod = infoBinding.infopod;
                    Globals.requireValue(infoPod, "infopod");
                    // The panel and its close button always change together.
                    infoPod.setVisibility(View.VISIBLE);
                    LobbyBinding closeBinding = lobby.bind;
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
                    Globals.requireParam(lobby, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    LobbyBinding infoBinding = lobby.bind;
                    if (infoBinding == null) {
                        Globals.throwUninitialized("bind");
                        throw null;
                    }
                    View infoPod = infoBinding.infopod;
                    Globals.requireValue(infoPod, "infopod");
                    // GONE, not INVISIBLE: both views drop out of the layout.
                    infoPod.setVisibility(View.GONE);
                    LobbyBinding closeBinding = lobby.bind;
                    if (closeBinding == null) {
                        Globals.throwUninitialized("bind");
                        throw null;
                    }
                    View closeButton = closeBinding.close;
                    Globals.requireValue(closeButton, "close");
                    closeButton.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    Globals.requireParam(lobby, "this$0");
                    if (Globals.soundOn) {
                        MediaPlayer clickSound = Globals.clickSound;
                        if (clickSound != null) {
                            clickSound.start();
                        }
                    }
                    // Every index other than 0 and 1 reaches this branch, and each tap starts a
                    // new explicit Intent.
                    lobby.startActivity(new Intent(lobby, SettingsActivity.class));
                    return;
                }
        }
    }
}
