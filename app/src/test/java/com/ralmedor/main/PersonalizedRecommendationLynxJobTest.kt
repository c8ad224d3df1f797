package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalizedRecommendationLynxJobTest {

    @Test
    fun aLynxPageReadsThePersonalizedRecommendationSwitch() {
        var answer = ""
        openLynxPage().call("pippit.getPersonalizedRecommendationStatus", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { "enabled" in answer })
    }
}
