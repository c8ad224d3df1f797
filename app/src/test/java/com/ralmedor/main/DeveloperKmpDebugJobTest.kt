package com.ralmedor.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.database.entity.LocalDraftEntity
import com.ralmedor.host.kmp.debug.EditorDebugActivity
import com.ralmedor.host.kmp.debug.KmpMethodTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeveloperKmpDebugJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the Debug Tools row titled [title] on the developer page and brings up the screen it starts. */
    private fun <T : android.app.Activity> openDebugRow(groups: RecyclerView, title: String, screen: Class<T>): T {
        val found = developerRow(groups, 3, title)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        found.performClick()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, started.component?.className)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /** A frame: the lazy list composes its rows as a drawn frame lays it out (Robolectric draws none). */
    private fun frame(root: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); layOutCompose(root) }

    @Test
    fun theDebugToolRowsOpenTheKmpDebugAndEditorDebugPages() {
        val main = startMainAndAgree()
        val groups = openDeveloperPage(main)

        // The KMP debug row: its screen shows the KMP debug page, whose Close closes the screen.
        val kmp = openDebugRow(groups, "Kmp方法调试", KmpMethodTestActivity::class.java)
        assertTrue(idleFramesUntil { "Open Agent Chat" in composeTexts(kmp.window.decorView) })
        assertTrue(tapComposeText(kmp.window.decorView, "Close"))
        assertTrue(kmp.isFinishing)

        // The editor debug row: its page lists the app's local drafts, and a draft's Reset deletes it.
        val draft = LocalDraftEntity("task-1", "/drafts/1", "My draft", "p1", 0, "u1", 1.0, null, 0)
        Thread { LocalRepository.getLocalDraftDao().insert(draft) }.apply { start(); join() }
        val editor = openDebugRow(groups, "视频编辑调试", EditorDebugActivity::class.java)
        // The drafts are read and deleted off the main thread: frames run while that work goes on.
        assertTrue(idleMainUntil { frame(editor.window.decorView); "My draft" in composeTexts(editor.window.decorView) })
        assertTrue(tapComposeText(editor.window.decorView, "Reset"))
        assertTrue(idleMainUntil { frame(editor.window.decorView); "My draft" !in composeTexts(editor.window.decorView) })
        var left: List<LocalDraftEntity>? = null
        Thread { left = LocalRepository.getLocalDraftDao().queryAll() }.apply { start(); join() }
        assertEquals(emptyList<LocalDraftEntity>(), left)
    }
}
