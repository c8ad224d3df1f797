package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoLynxJobTest {

    @Test
    fun aLynxPageReadsTheAppAndDeviceInfo() {
        var answer = ""
        openLynxPage().call("app.getAppInfo", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { "os_version" in answer })
    }
}
