package com.ralmedor.main

import com.bytedance.pippit.profileimpl.ui.ProfileActivity
import com.bytedance.pippit.profileimpl.ui.ProfileFragment
import com.bytedance.ralmedor.skilldetail.SkillAuthorProfileNavigator
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileActivityJobTest {

    @Test
    fun aSkillsAuthorOpensTheirProfile() {
        agreePrivacyAndFinishLaunch()
        val from = openRoute("//ralmedor/skill_detail?skill_id=s1", SkillDetailActivity::class.java)
        // What a tap on the skill's author name runs.
        assertTrue(SkillAuthorProfileNavigator.navigateToAuthorProfile(from, "sec_author", "Author"))
        val started = shadowOf(from).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        assertTrue(idleMainUntil {
            screen.supportFragmentManager.fragments.any { it is ProfileFragment && it.view?.isShown == true }
        })
    }
}
