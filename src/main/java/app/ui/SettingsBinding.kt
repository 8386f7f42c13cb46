/*
 * Inflates the settings layout and finds its close button and the two toggle icons. The icons are
 * ImageViews so a screen can change their pictures when a setting flips.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.har.leq.uin.maze.R

/** The views of the settings layout, inflated from R.layout.activity_settings. */
class SettingsBinding(inflater: LayoutInflater) {
    @JvmField val root: View = inflater.inflate(R.layout.activity_settings, null)
    @JvmField val close: View = root.findViewById(R.id.close)
    @JvmField val musicIcon: ImageView = root.findViewById(R.id.musicIcon)
    @JvmField val soundIcon: ImageView = root.findViewById(R.id.soundIcon)
}
