/*
 * Inflates the lobby layout once and finds its views by id, so an activity can set root as its
 * content and attach listeners to the fields. levels keeps the four level buttons in order, with
 * level1 at index 0.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import com.har.leq.uin.maze.R

/** The views of the lobby layout, inflated from R.layout.activity_lobby. */
class LobbyBinding(inflater: LayoutInflater) {
    @JvmField val root: View = inflater.inflate(R.layout.activity_lobby, null)
    @JvmField val levels: List<View> = listOf(R.id.level1, R.id.level2, R.id.level3, R.id.level4).map { root.findViewById(it) }
    @JvmField val info: View = root.findViewById(R.id.info)
    @JvmField val settings: View = root.findViewById(R.id.settings)
    @JvmField val infopod: View = root.findViewById(R.id.infopod)
    @JvmField val close: View = root.findViewById(R.id.close)
}
