package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GlobalFallbackLynxJobTest {

    @Test
    fun aLynxPageShowsTheFallbackAndAnswers() {
        var answer = ""
        openLynxPage().call("pippit.showFallback", JavaOnlyMap.of("content", "Try again later"), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { "success" in answer })
        assertTrue(ShadowToast.getLatestToast() != null)
    }
}
