package com.ralmedor.main

import android.Manifest
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionStatusLynxJobTest {

    @Test
    fun aLynxPageReadsTheCalendarPermissionOnceGranted() {
        val lynx = openLynxPage()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        var answer = ""
        lynx.call("ug.getPermissionStatus", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { "authorized" in answer })
    }
}
