package com.ralmedor.main

import com.bytedance.dreamina.developer.config.debug.InputBoxDemoConfig
import com.bytedance.dreamina.developer.debug.InputBoxDemoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeveloperInputBoxDemoJobTest {

    @Test
    fun theInputBoxDemoRowOpensTheDemoWhoseSceneButtonShowsTheInputBox() {
        val main = startMainAndAgree()
        val app = RuntimeEnvironment.getApplication()
        // The developer page's Debug Tools row, as a tap on it runs it.
        InputBoxDemoConfig().onClick(main)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(InputBoxDemoActivity::class.java.name, started.component?.className)
        val demo = Robolectric.buildActivity(InputBoxDemoActivity::class.java, started).setup().get()
        // The page lists the input box's scenes; a scene's button shows the input box in that scene's config.
        assertTrue(idleFramesUntil { tapComposeText(demo.window.decorView, "DRAMA") })
        assertTrue(idleFramesUntil { demo.supportFragmentManager.findFragmentByTag("InputBoxDemoFragment") != null })
    }
}
