package app.maze;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Bundle;

import app.common.Globals;

/**
 * Makes the shared Globals.music follow the foreground activity: it pauses when an activity pauses
 * and starts when one resumes. Nothing happens while Globals.musicOn is false or there is no player.
 * The other callbacks only check their arguments.
 */
public final class MusicLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Globals.requireParam(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Globals.requireParam(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Globals.requireParam(activity, "activity");
        if (Globals.musicOn) {
            MediaPlayer player = Globals.music;
            Boolean playing;
            if (player != null) {
                playing = player.isPlaying();
            } else {
                playing = null;
            }
            // With musicOn set but no player, playing stays null and there is nothing to pause.
            if (playing != null && playing) {
                MediaPlayer current = Globals.music;
                if (current != null) {
                    current.pause();
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Globals.requireParam(activity, "activity");
        if (Globals.musicOn) {
            MediaPlayer player = Globals.music;
            Boolean playing;
            if (player != null) {
                playing = player.isPlaying();
            } else {
                playing = null;
            }
            // Start only when there is a player and it is not already playing. A MediaPlayer started
            // after pause() continues from where it stopped.
            if (playing != null && !playing) {
                MediaPlayer current = Globals.music;
                if (current != null) {
                    current.start();
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Globals.requireParam(activity, "activity");
        Globals.requireParam(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Globals.requireParam(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Globals.requireParam(activity, "activity");
    }
}
