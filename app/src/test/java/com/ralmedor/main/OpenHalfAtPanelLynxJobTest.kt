package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class OpenHalfAtPanelLynxJobTest {

    @Test
    fun aLynxPageOpensTheHalfAtPanel() {
        ShadowChoreographer.setPaused(true)
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.openHalfAtPanel", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleFramesUntil {
            lynx.page.supportFragmentManager.findFragmentByTag("half_at_panel")?.view?.isAttachedToWindow == true
        })
    }
}
