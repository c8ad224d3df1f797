package com.ralmedor.main

import android.view.View
import com.bytedance.dreamina.activity.LynxDraggableActivity
import com.ralmedor.and.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LynxDraggableRouteJobTest {

    @Test
    fun lynxDraggableRouteOpensTheDraggableLynxPage() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/lynx_draggable", LynxDraggableActivity::class.java)
        assertFalse(screen.isFinishing)
        assertTrue(idleMainUntil { screen.findViewById<View>(R.id.lynx_container)?.isShown == true })
    }
}
