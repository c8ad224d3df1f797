package com.ralmedor.main

import com.bytedance.pippit.profileimpl.activitycenter.ActivityCenterActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityCenterRouteJobTest {

    @Test
    fun activityCenterRouteOpensTheActivityCenter() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/activity_center", ActivityCenterActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
