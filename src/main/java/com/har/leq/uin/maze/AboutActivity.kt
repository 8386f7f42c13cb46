/*
 * Shows a fixed layout and nothing more: it sets no listeners and keeps no state.
 */
package com.har.leq.uin.maze

import android.app.Activity
import android.os.Bundle

/** How the game is played. */
class AboutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
    }
}
