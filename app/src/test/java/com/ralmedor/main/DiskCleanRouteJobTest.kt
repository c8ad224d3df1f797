package com.ralmedor.main

import com.bytedance.ralmedor.diskcleanimpl.ui.DiskCleanActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The developer panel's disk-scan row opens this link. */
@RunWith(RobolectricTestRunner::class)
class DiskCleanRouteJobTest {

    @Test
    fun diskScanRowLinkOpensTheDiskCleanScreen() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/ralmedor/disk/clean", DiskCleanActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
