/*
 * Draws a 35-row by 22-column character maze held by a MazeGenerator and moves a player sprite
 * through it, one cell at a time, by device tilt or by tapping. Accelerometer events and finger
 * lifts both go through move, which shares the generator's grid and collectibles list and changes
 * them as coins are taken and the finish is reached. Score updates and the end of the game go to
 * the hosting GameActivity when the context is one. The sensor listener is registered on creation
 * and removed when the view detaches.
 */
package app.maze

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.model.Cell
import com.har.leq.uin.maze.GameActivity
import com.har.leq.uin.maze.R

class MazeView(context: Context, private val state: MazeGenerator) : View(context), SensorEventListener {
    /**
     * Fixed pixel size per cell, not scaled to the view, so the full maze spans 1100 by 1750
     * pixels.
     */
    private val cellSize = 50f
    /**
     * The player starts at row 1, column 1; row indexes grid lines (y) and col indexes characters
     * (x).
     */
    private var row = 1
    private var col = 1
    var finished = false
    var wallPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.wallColor) }
    /**
     * Alpha 0 makes the background rectangle fully transparent.
     */
    private val backgroundPaint = Paint().apply { alpha = 0 }
    private val playerDrawable = ContextCompat.getDrawable(context, R.drawable.harleychar)!!
    private val finishDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.finish)!!
    private val coinDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.coin)!!

    init {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Each axis past ±1.5 gives one step, and both axes can fire in one event; for example
            // values[0]=2.0 and values[1]=-2.0 move one column left and then one row up.
            if (event.values[0] > 1.5f) move(0, -1) else if (event.values[0] < -1.5f) move(0, 1)
            if (event.values[1] > 1.5f) move(1, 0) else if (event.values[1] < -1.5f) move(-1, 0)
            invalidate()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    // The view leaves its window when the game screen is destroyed: stop listening to the sensor then
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        for (y in 0 until 35) {
            for (x in 0 until 22) {
                if (state.grid[y][x] == '#') {
                    canvas.drawRect(x * cellSize, y * cellSize, (x + 1) * cellSize, (y + 1) * cellSize, wallPaint)
                } else if (state.grid[y][x] == 'F') {
                    finishDrawable.setBounds((x * cellSize).toInt(), (y * cellSize).toInt(), ((x + 1) * cellSize).toInt(), ((y + 1) * cellSize).toInt())
                    finishDrawable.draw(canvas)
                }
            }
        }
        // Collectibles are (row, column) pairs, so second gives the x position and first the y
        // position.
        state.collectibles.forEach { coin ->
            coinDrawable.setBounds((coin.second * cellSize).toInt(), (coin.first * cellSize).toInt(), ((coin.second + 1) * cellSize).toInt(), ((coin.first + 1) * cellSize).toInt())
            coinDrawable.draw(canvas)
        }
        playerDrawable.setBounds((col * cellSize).toInt(), (row * cellSize).toInt(), ((col + 1) * cellSize).toInt(), ((row + 1) * cellSize).toInt())
        playerDrawable.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Horizontal checks come first, so a tap both left of and above the player only moves
            // left; with col=3, x=120 is below 150 and steps left.
            if (event.x < col * cellSize) move(0, -1)
            else if (event.x > (col + 1) * cellSize) move(0, 1)
            else if (event.y < row * cellSize) move(-1, 0)
            else if (event.y > (row + 1) * cellSize) move(1, 0)
            if (state.grid[row][col] == 'C') {
                state.grid[row][col] = ' '
                state.collectibles.remove(Cell(row, col))
                (context as? GameActivity)?.apply {
                    val newScore = ++score
                    bind.scoreText.text = newScore.toString()
                }
            }
            invalidate()
        }
        return true
    }

    // Moves the player by the given offset, collecting coins and ending the game on the finish tile
    fun move(dr: Int, dc: Int) {
        // Once the finish is reached, all further tilt and tap input is ignored.
        if (finished) return
        val nr = row + dr
        val nc = col + dc
        val tile = state.grid[nr][nc]
        // Only spaces, coins and the finish tile are walkable; '#' walls block the step.
        if (nr in 0..<35 && nc in 0..<22 && (tile == ' ' || tile == 'C' || tile == 'F')) {
            row = nr
            col = nc
            if (state.grid[row][col] == 'C') {
                state.grid[row][col] = ' '
                state.collectibles.remove(Cell(row, col))
                (context as? GameActivity)?.apply {
                    val newScore = ++score
                    bind.scoreText.text = newScore.toString()
                }
            }
            if (tile == 'F') {
                // The exit cell is cleared to a space, so onDraw stops drawing the finish marker.
                state.exitPoint?.let { state.grid[it.first][it.second] = ' ' }
                finished = true
                (context as? GameActivity)?.onMazeFinished()
            }
        }
    }
}
