/*
 * Runs the app under Robolectric from its launch intent and checks each screen through its views
 * and Globals. Every test starts from resetGlobals and a media provider, so MainActivity makes
 * fresh players. open clicks a view, checks that the started intent names the expected class, and
 * builds that activity from the intent. checkInfoPanel is shared with the game tests.
 */
package com.har.leq.uin.maze

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import app.common.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

// Globals outlive each test's application: every test starts from the state of a new run
fun resetGlobals() {
    Globals.soundOn = true
    Globals.musicOn = true
    // With music null, the next MainActivity.onCreate creates both players and registers the
    // lifecycle callbacks again.
    Globals.music = null
    Globals.clickSound = null
}

// Info shows the how-to panel and its close button; close hides both again
fun checkInfoPanel(info: View, infopod: View, close: View) {
    // The panel must start hidden, so this also checks the layout's initial state.
    assertEquals(View.GONE, infopod.visibility)
    info.performClick()
    assertEquals(View.VISIBLE, infopod.visibility)
    assertEquals(View.VISIBLE, close.visibility)
    close.performClick()
    assertEquals(View.GONE, infopod.visibility)
    assertEquals(View.GONE, close.visibility)
}

/** The menu, lobby, settings and music, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Before
    fun reset() {
        resetGlobals()
        // The device's part: Robolectric's MediaPlayer plays only sounds it has media info for
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    /**
     * Starts from the intent the package manager gives for this package, as a launcher would, and
     * runs the activity through setup to resumed.
     */
    private fun launch() = Robolectric.buildActivity(
        MainActivity::class.java,
        RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage("com.har.leq.uin.maze"),
    ).setup()

    // Clicks a view and builds the activity that the click started
    private fun <T : Activity> open(from: Activity, id: Int, type: Class<T>): T {
        from.findViewById<View>(id).performClick()
        val intent = shadowOf(from).nextStartedActivity
        // Fails if the click started a different screen. If it started none, the null intent
        // throws here.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Gives the resource id the ImageView's current drawable was created from.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun start() {
        val main = launch().get()
        // The three menu buttons share one LinearLayout parent, and their child order is the order
        // asserted below.
        val buttons = main.findViewById<View>(R.id.play).parent as LinearLayout
        val labels = (0 until buttons.childCount).map { (buttons.getChildAt(it) as Button).text }
        assertEquals(listOf("Play", "Settings", "About"), labels)
        // Launching alone starts the music, with no click.
        assertTrue(Globals.music!!.isPlaying)
        println("MainActivity shows: $labels")
    }

    @Test
    fun menuOpensEachScreen() {
        val main = launch().get()
        open(main, R.id.about, AboutActivity::class.java)
        open(main, R.id.settings, SettingsActivity::class.java)
        open(main, R.id.play, GameLobby::class.java)
    }

    @Test
    fun lobbyStartsLevelsAndShowsInfo() {
        val lobby = open(launch().get(), R.id.play, GameLobby::class.java)
        checkInfoPanel(lobby.bind.info, lobby.bind.infopod, lobby.bind.close)
        val game = open(lobby, R.id.level4, GameActivity::class.java)
        assertEquals(4, game.level)
        // The lobby stays usable after starting a game: its settings button still opens settings.
        open(lobby, R.id.settings, SettingsActivity::class.java)
    }

    @Test
    fun settingsToggleMusicAndSound() {
        val settings = open(launch().get(), R.id.settings, SettingsActivity::class.java)
        val music = Globals.music!!
        // Both icons start in the on state, because resetGlobals set both flags true.
        assertEquals(R.drawable.musicon, icon(settings.bind.musicIcon))
        assertEquals(R.drawable.volon, icon(settings.bind.soundIcon))
        settings.bind.musicIcon.performClick()
        // One click clears the flag, stops the player and swaps the icon together. A second click
        // restores all three.
        assertFalse(Globals.musicOn || music.isPlaying)
        assertEquals(R.drawable.musicoff, icon(settings.bind.musicIcon))
        settings.bind.musicIcon.performClick()
        assertTrue(Globals.musicOn && music.isPlaying)
        assertEquals(R.drawable.musicon, icon(settings.bind.musicIcon))
        settings.bind.soundIcon.performClick()
        assertFalse(Globals.soundOn)
        assertEquals(R.drawable.voloff, icon(settings.bind.soundIcon))
        settings.bind.soundIcon.performClick()
        assertTrue(Globals.soundOn)
        assertEquals(R.drawable.volon, icon(settings.bind.soundIcon))
        settings.bind.close.performClick()
        // Close finishes the settings screen.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun musicFollowsTheActivityInFront() {
        val main = launch()
        val music = Globals.music!!
        // Pausing the only activity in front stops the music, and resuming starts it again.
        main.pause()
        assertFalse(music.isPlaying)
        main.resume()
        assertTrue(music.isPlaying)
        Globals.musicOn = false
        main.pause()
        // With musicOn false, pausing leaves the player as it was, still playing.
        assertTrue(music.isPlaying)
        // The flag is set back to true first, so the missing player is the only difference in the
        // calls below.
        Globals.musicOn = true
        Globals.music = null
        // Without a player, resuming and pausing skip the music
        main.resume().pause()
    }
}
