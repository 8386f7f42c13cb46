/*
 * Shows the main menu and gives each of its three buttons a MainMenuListener, numbered 0 to 2. On
 * the first creation in a process, it also makes the two shared MediaPlayers and registers
 * MusicLifecycleCallbacks with the application.
 */
package com.har.leq.uin.maze

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import app.common.Globals
import app.maze.MainMenuListener
import app.maze.MusicLifecycleCallbacks

/** The launcher: About, Settings and Play. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The sounds and the music callbacks are made once per run
        if (Globals.music == null) {
            Globals.music = MediaPlayer.create(this, R.raw.music)
            Globals.clickSound = MediaPlayer.create(this, R.raw.click)
            application.registerActivityLifecycleCallbacks(MusicLifecycleCallbacks())
        }
        findViewById<View>(R.id.about).setOnClickListener(MainMenuListener(this, 0))
        findViewById<View>(R.id.settings).setOnClickListener(MainMenuListener(this, 1))
        findViewById<View>(R.id.play).setOnClickListener(MainMenuListener(this, 2))
    }
}
