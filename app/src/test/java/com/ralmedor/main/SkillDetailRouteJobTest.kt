package com.ralmedor.main

import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkillDetailRouteJobTest {

    @Test
    fun skillDetailRouteOpensTheSkillDetail() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//ralmedor/skill_detail", SkillDetailActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
