package com.ralmedor.main

import android.view.View
import com.bytedance.dreamina.libeditor.R
import com.bytedance.router.SmartRouter
import com.ralmedor.edit.component.guide.VideoGuideFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class VideoGuideJobTest {

    @Test
    fun editorGuideRouteOpensTheFullscreenGuide() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            tapAgreeAndFinishLaunch()
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            // As the editor's top bar and guide dialog open it.
            activity.startActivity(SmartRouter.a(activity, "//edit/editor_guide").b())

            val started = shadow.nextStartedActivity
            assertEquals(VideoGuideFullscreenActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(VideoGuideFullscreenActivity::class.java, started).setup().get()
            assertFalse(screen.isFinishing)
            assertTrue(screen.findViewById<View>(R.id.texture_view)!!.isShown)
        }
    }
}
