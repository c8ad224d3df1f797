package com.ralmedor.main

import com.bytedance.router.SmartRouter
import com.ralmedor.edit.export.ExportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ExportJobTest {

    @Test
    fun exportRouteOpensTheExportPageThatReportsAMissingSession() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            tapAgreeAndFinishLaunch()
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            // As the editor's top bar opens it, for a session that is no longer held.
            activity.startActivity(SmartRouter.a(activity, "//export").a("session_id", 404).a("page_from", "video_editor").b())

            val started = shadow.nextStartedActivity
            assertEquals(ExportActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(ExportActivity::class.java, started).setup().get()
            // The export starts at once and fails with no session: the page offers a retry.
            assertTrue(idleFramesUntil { composeTexts(screen.window.decorView).containsAll(listOf("导出失败", "导出失败，请重试", "重试")) })
        }
    }
}
