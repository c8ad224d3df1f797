package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.toolapprove.ToolApproveSettingActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user center's content-audit row opens this link. */
@RunWith(RobolectricTestRunner::class)
class ToolApproveSettingRouteJobTest {

    @Test
    fun toolApproveRowLinkOpensItsScreen() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/ralmedor/user/tool_approve_setting?enter_from=person_credits_confirm", ToolApproveSettingActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
