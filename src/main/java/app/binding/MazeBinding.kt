/*
 * Inflates the game layout and finds its text views and buttons by id, once, at construction. root
 * is cast to LinearLayout so a screen can add more views, such as a maze, after the inflated ones.
 * The cast throws if the layout's root is any other type.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.har.leq.uin.maze.R

/** The views of the game layout, inflated from R.layout.activity_game. */
class MazeBinding(inflater: LayoutInflater) {
    @JvmField val root = inflater.inflate(R.layout.activity_game, null) as LinearLayout
    @JvmField val scoreText: TextView = root.findViewById(R.id.scoreText)
    @JvmField val timerText: TextView = root.findViewById(R.id.timerText)
    @JvmField val resultText: TextView = root.findViewById(R.id.resultText)
    @JvmField val info: View = root.findViewById(R.id.info)
    @JvmField val settings: View = root.findViewById(R.id.settings)
    @JvmField val infopod: View = root.findViewById(R.id.infopod)
    @JvmField val close: View = root.findViewById(R.id.close)
    @JvmField val nextLevel: View = root.findViewById(R.id.nextLevel)
    @JvmField val restart: View = root.findViewById(R.id.restart)
}
