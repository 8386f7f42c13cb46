/*
 * Counts a game down in one-second ticks and writes the remaining minutes and seconds into the
 * activity's timerText on each tick. When the count reaches zero it shows "LOSE" in resultText and
 * calls the activity's endGame().
 */
package app.maze;

import android.os.CountDownTimer;

import com.har.leq.uin.maze.GameActivity;

import app.binding.MazeBinding;
import app.common.Globals;

public final class GameTimer extends CountDownTimer {
    public final GameActivity activity;

    public GameTimer(GameActivity activity, long millis) {
        // The second argument is the tick interval, so onTick fires about once a second.
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        GameActivity activity = this.activity;
        MazeBinding binding = activity.bind;
        if (binding == null) {
            Globals.throwUninitialized("bind");
            throw null;
        }
        binding.resultText.setText("LOSE");
        activity.endGame();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the sub-second part. 75500 ms gives 75 s, shown as "1:15", and 65
        // s shows as "1:05" because the seconds are zero-padded to two digits.
        long seconds = millisUntilFinished / 1000;
        MazeBinding binding = activity.bind;
        if (binding == null) {
            Globals.throwUninitialized("bind");
            throw null;
        }
        Object[] args = new Object[2];
        long secondsPerMinute = 60;
        args[0] = seconds / secondsPerMinute;
        args[1] = seconds % secondsPerMinute;
        String text = String.format("%01d:%02d", args);
        Globals.requireValue(text, "format(format, *args)");
        binding.timerText.setText(text);
    }
}
