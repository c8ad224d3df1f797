package com.ralmedor.main

import com.bytedance.ralmedor.ugimpl.ui.ProducerSharePanelDialog
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharePanelLynxJobTest {

    @Test
    fun aLynxPageOpensTheSharePanel() {
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("lv.openSharePanel", JavaOnlyMap.of("scene", "work"), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { "success" in answer })
        assertTrue(idleFramesUntil {
            (lynx.page.supportFragmentManager.findFragmentByTag("ShareServiceImpl") as? ProducerSharePanelDialog)?.dialog?.isShowing == true
        })
    }
}
