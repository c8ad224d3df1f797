package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HalfAlbumPanelLynxJobTest {

    @Test
    fun aLynxPageOpensTheHalfAlbumPanel() {
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.openHalfAlbumPanel", JavaOnlyMap.of("type", 2), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleFramesUntil {
            lynx.page.supportFragmentManager.findFragmentByTag("half_album_panel")?.view?.isAttachedToWindow == true
        })
    }
}
