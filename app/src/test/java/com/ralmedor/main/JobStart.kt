package com.ralmedor.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.bytedance.router.SmartRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Runs the main looper until the condition holds (background launch tasks post to it). */
internal fun idleMainUntil(condition: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}

/**
 * Lets frames run (16 ms each) until the condition holds; with [ShadowChoreographer.setPaused] on, endless
 * animations (skeleton shimmers) then advance only with these frames and plain idling ends.
 */
internal fun idleFramesUntil(condition: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return true
    }
    return false
}

/** The start as a first run goes on: the user agrees to privacy, and the launch tasks run to the end. */
internal fun agreePrivacyAndFinishLaunch() {
    PrivacyManager.setPrivacyState(true)
    assertTrue(idleMainUntil { DreaminaLauncher.allTasksComplete.value == true })
}

/** Opens a route as the app does and brings up the screen it starts; returns that screen. */
internal fun <T : Activity> openRoute(url: String, screen: Class<T>): T {
    val app = RuntimeEnvironment.getApplication()
    SmartRouter.buildRoute(app, url).open()
    val started: Intent? = shadowOf(app).nextStartedActivity
    assertNotNull(started)
    assertEquals(screen.name, started!!.component?.className)
    return Robolectric.buildActivity(screen, started).setup().get()
}
