/*
 * Tests the maze, play and the game screen under Robolectric. The maze test checks a fresh
 * generator alone. The play test rebuilds a generator's grid into a one-row track and drives a
 * second MazeView by taps and accelerometer events. The timer and button tests use GameActivity
 * and advance the main looper's clock instead of waiting.
 */
package com.har.leq.uin.maze

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.maze.GameTimer
import app.maze.MazeGenerator
import app.maze.MazeView
import app.model.Cell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.SensorBuilder
import java.time.Duration

/** The maze, the moves, the clock and the game's buttons. */
@RunWith(RobolectricTestRunner::class)
class GameTest {
    @Before
    fun reset() = resetGlobals()

    /**
     * Builds GameActivity from an intent that holds only the level extra. After setup, onCreate
     * has already started the timer.
     */
    private fun game(level: Int) =
        Robolectric.buildActivity(GameActivity::class.java, Intent().putExtra("level", level)).setup()

    @Test
    fun mazeFollowsItsRules() {
        val maze = MazeGenerator()
        val grid = maze.grid
        assertEquals(35, grid.size)
        assertTrue(grid.all { it.size == 22 && it[0] == '#' && it[21] == '#' })
        assertTrue(grid[0].all { it == '#' } && grid[34].all { it == '#' })
        val cells = grid.indices.flatMap { r -> grid[r].indices.map { c -> Cell(r, c) } }
        assertEquals(listOf(maze.exitPoint), cells.filter { grid[it.first][it.second] == 'F' })
        assertEquals(maze.collectibles, cells.filter { grid[it.first][it.second] == 'C' }.toSet())
        assertEquals(5, maze.collectibles.size)
        // Every open cell is reached from (1,1)
        val seen = mutableSetOf(Cell(1, 1))
        val queue = ArrayDeque(seen)
        while (queue.isNotEmpty()) {
            val (r, c) = queue.removeFirst()
            for (next in listOf(Cell(r - 1, c), Cell(r + 1, c), Cell(r, c - 1), Cell(r, c + 1))) {
                // No bounds check is needed: only non-wall cells are queued, and the walled edges
                // keep every neighbour inside the grid.
                if (grid[next.first][next.second] != '#' && seen.add(next)) queue.add(next)
            }
        }
        // Equal sets mean no open cell is cut off from (1,1), and that (1,1) itself is open.
        assertEquals(cells.filter { grid[it.first][it.second] != '#' }.toSet(), seen)
    }

    @Test
    fun playerMovesTakesCoinsAndWins() {
        val controller = game(1)
        val activity = controller.get()
        val state = MazeGenerator()
        // Walls go everywhere first, so the only open cells are the ones set below.
        state.grid.forEach { it.fill('#') }
        // Row 1 from column 1: open, coin, coin, exit, coin; (2,1) is open
        "  CCFC".forEachIndexed { c, tile -> if (c > 0) state.grid[1][c] = tile }
        state.grid[2][1] = ' '
        // collectibles is set by hand to match the C tiles. The exit at (1,4) is not part of it.
        state.collectibles.clear()
        state.collectibles.addAll(listOf(Cell(1, 2), Cell(1, 3), Cell(1, 5)))
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build()
        // Robolectric's sensor manager has no accelerometer until this one is added. tilt sends
        // events through it to registered listeners.
        shadowOf(sensors).addSensor(accelerometer)
        val view = MazeView(activity, state)
        // This view joins the layout beside the maze that onCreate added, and moves on it change
        // the activity's score.
        activity.bind.root.addView(view)
        fun tap(x: Float, y: Float) = view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        fun tilt(x: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, 0f)).setTimestamp(1L).build())
        tap(75f, 25f) // up: a wall
        tap(125f, 125f) // right and down: right goes first, onto the coin at (1,2)
        assertEquals(1, activity.score)
        assertEquals("1", activity.bind.scoreText.text.toString())
        assertFalse(Cell(1, 2) in state.collectibles)
        tap(75f, 75f) // left, back to (1,1)
        tap(125f, 75f) // right again: the coin is gone
        assertEquals(1, activity.score)
        tilt(-1f)
        assertEquals(1, activity.score)
        tilt(-2f) // one cell right, onto the coin at (1,3)
        assertEquals(2, activity.score)
        tilt(-2f) // the exit
        // Reaching F at (1,4) ends the game: the result reads WIN and the next-level button shows.
        assertEquals("WIN", activity.bind.resultText.text.toString())
        assertEquals(View.VISIBLE, activity.bind.nextLevel.visibility)
        tilt(-2f)
        tap(1000f, 75f)
        // After the win, neither the tilt toward the coin at (1,5) nor the tap moves the player,
        // so score stays at 2.
        assertEquals(2, activity.score)
        controller.destroy()
        // Destroying the activity must unregister the view from the sensor manager.
        assertFalse(shadowOf(sensors).hasListener(view))
    }

    @Test
    fun timerCountsDownToALoss() {
        val activity = game(4).get()
        GameTimer(activity, 1000L).onTick(125_999L)
        // 125_999 ms left is 125 whole seconds, shown as 2:05. The spare 999 ms are dropped.
        assertEquals("2:05", activity.bind.timerText.text.toString())
        // Level 4 has a quarter of two minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        // Level 4 gets 120_000 / 4 = 30_000 ms, so after 29 seconds the game is still running.
        assertEquals("", activity.bind.resultText.text.toString())
        assertEquals(View.GONE, activity.bind.restart.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two more seconds pass the 30-second mark, and the game ends as a loss with restart
        // shown.
        assertEquals("LOSE", activity.bind.resultText.text.toString())
        assertEquals(View.VISIBLE, activity.bind.restart.visibility)
    }

    @Test
    fun gameButtons() {
        val controller = game(2)
        val activity = controller.get()
        checkInfoPanel(activity.bind.info, activity.bind.infopod, activity.bind.close)
        activity.bind.settings.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.endGame()
        activity.bind.nextLevel.performClick()
        // Idling the main looper runs what the click posted before the controller is read again.
        shadowOf(Looper.getMainLooper()).idle()
        val next = controller.get()
        // Level 2 plus one: the raised level survives recreation through onSaveInstanceState.
        assertEquals(3, next.level)
        next.bind.restart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(next, controller.get())
        assertEquals(3, controller.get().level)
    }
}
