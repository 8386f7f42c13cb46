/*
 * Shows the settings screen and draws each icon from its current Globals flag. Clicks on close,
 * music and sound then go to a SettingsClickListener, numbered 0 to 2.
 */
package com.har.leq.uin.maze

import android.app.Activity
import android.os.Bundle
import app.common.Globals
import app.maze.SettingsClickListener
import app.ui.SettingsBinding

/** Music and sound toggles, each with its icon. */
class SettingsActivity : Activity() {
    lateinit var bind: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = SettingsBinding(layoutInflater)
        setContentView(bind.root)
        bind.soundIcon.setImageResource(if (Globals.soundOn) R.drawable.volon else R.drawable.voloff)
        updateMusicIcon()
        bind.close.setOnClickListener(SettingsClickListener(this, 0))
        bind.musicIcon.setOnClickListener(SettingsClickListener(this, 1))
        bind.soundIcon.setOnClickListener(SettingsClickListener(this, 2))
    }

    /**
     * Reads Globals.musicOn when called, so it shows the new state only if it runs after the flag
     * changes. The sound icon is set just once, in onCreate.
     */
    fun updateMusicIcon() {
        bind.musicIcon.setImageResource(if (Globals.musicOn) R.drawable.musicon else R.drawable.musicoff)
    }
}
