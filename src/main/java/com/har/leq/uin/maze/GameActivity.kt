package com.har.leq.uin.maze

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.binding.MazeBinding
import app.maze.GameButtonListener
import app.maze.GameTimer
import app.maze.MazeGenerator
import app.maze.MazeView

/** One game: a new maze at the intent's level, played against the clock. */
class GameActivity : Activity() {
    lateinit var bind: MazeBinding
    @JvmField var level = 1
    var score = 0
    private lateinit var maze: MazeView
    private lateinit var timer: GameTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreate() the level comes from the saved state, so a raised level stays raised
        level = savedInstanceState?.getInt("level") ?: intent.getIntExtra("level", 1)
        bind = MazeBinding(layoutInflater)
        setContentView(bind.root)
        maze = MazeView(this, MazeGenerator())
        bind.root.addView(maze)
        bind.info.setOnClickListener(GameButtonListener(this, 0))
        bind.close.setOnClickListener(GameButtonListener(this, 1))
        bind.settings.setOnClickListener(GameButtonListener(this, 2))
        bind.nextLevel.setOnClickListener(GameButtonListener(this, 3))
        bind.restart.setOnClickListener(GameButtonListener(this, 4))
        // Two minutes at level 1, less at each level above it
        timer = GameTimer(this, 120_000L / level)
        timer.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("level", level)
    }

    fun onMazeFinished() {
        bind.resultText.text = "WIN"
        endGame()
    }

    fun endGame() {
        timer.cancel()
        maze.finished = true
        bind.nextLevel.visibility = View.VISIBLE
        bind.restart.visibility = View.VISIBLE
    }
}
