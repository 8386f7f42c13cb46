/*
 * Shows the lobby and wires its buttons. Each level button gets a LevelClickListener that shares
 * one intent for GameActivity and carries the button's index in levels. Info, close and settings
 * each get a LobbyButtonListener, told apart by the numbers 0, 1 and 2.
 */
package com.har.leq.uin.maze

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.LobbyBinding
import app.maze.LevelClickListener
import app.maze.LobbyButtonListener

/** Picks one of four levels; info and settings too. */
class GameLobby : Activity() {
    lateinit var bind: LobbyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = LobbyBinding(layoutInflater)
        setContentView(bind.root)
        val levelIntent = Intent(this, GameActivity::class.java)
        bind.levels.forEachIndexed { index, button -> button.setOnClickListener(LevelClickListener(levelIntent, this, index)) }
        bind.info.setOnClickListener(LobbyButtonListener(this, 0))
        bind.close.setOnClickListener(LobbyButtonListener(this, 1))
        bind.settings.setOnClickListener(LobbyButtonListener(this, 2))
    }
}
