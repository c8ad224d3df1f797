package com.ralmedor.main

import android.provider.Settings
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsLynxJobTest {

    @Test
    fun aLynxPageOpensTheSystemSettingsOfThisApp() {
        val started = callFromLynxPage("ug.openAppSettings", JavaOnlyMap())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:" + RuntimeEnvironment.getApplication().packageName, started.dataString)
    }
}
