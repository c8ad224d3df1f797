package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditsInfoLynxJobTest {

    @Test
    fun aLynxPageReadsTheCreditsOfAUserWhoBoughtNone() {
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("commerce.getCreditsInfo", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(idleMainUntil { answer.isNotEmpty() })
        assertTrue(answer, "msg=success" in answer && "credit_left_amount=0" in answer && "vip_amount=0" in answer)
    }
}
