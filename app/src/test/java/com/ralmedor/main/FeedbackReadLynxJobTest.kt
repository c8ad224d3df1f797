package com.ralmedor.main

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackReadLynxJobTest {

    @Test
    fun aLynxPageMarksFeedbackReadAndTheRedDotGoes() {
        val lynx = openLynxPage()
        ReleaseSP.shouldShowFeedbackRedDot.value = true
        var answer: JavaOnlyMap? = null
        lynx.call("pippit.markFeedbackRead", JavaOnlyMap(), Callback { answer = it.first() as JavaOnlyMap })
        assertTrue(idleMainUntil { answer != null })
        assertEquals(1, answer!!.getInt("code"))
        assertFalse(ReleaseSP.shouldShowFeedbackRedDot.value)
    }
}
