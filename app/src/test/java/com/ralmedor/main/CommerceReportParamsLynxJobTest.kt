package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommerceReportParamsLynxJobTest {

    @Test
    fun aLynxPageGetsTheReportParamsOfItsPaidResources() {
        val lynx = openLynxPage()
        var answer = ""
        val resource = JavaOnlyMap.of("resource_type", "aigc", "resource_id", "r1", "benefit_type", "b1")
        val data = JavaOnlyMap.of("business_resources", JavaOnlyArray.of(resource))
        lynx.call("commerce.getCommerceReportParams", data, Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { answer.isNotEmpty() })
        assertTrue(answer, "right_id=b1" in answer && "right_is_aigc=1" in answer)
    }
}
