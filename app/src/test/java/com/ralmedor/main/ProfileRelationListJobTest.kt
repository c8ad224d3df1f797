package com.ralmedor.main

import com.bytedance.pippit.profileimpl.mvi.ProfileEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationTab
import com.bytedance.pippit.profileimpl.ui.ProfileRelationActivity
import com.bytedance.pippit.profileimpl.ui.ProfileRelationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileRelationListJobTest {

    @Test
    fun theFollowerCountOpensTheRelationList() {
        val profile = openAuthorProfile()
        // What the view model sends for a tap on the follower count once the header is loaded.
        val request = ProfileRelationRouteRequest("sec_me", "sec_me", initialTab = ProfileRelationTab.FOLLOWERS, followerCount = 12, followingCount = 3)
        profile.sendFromViewModel(ProfileEvent.OpenRelationList(request))
        var started: android.content.Intent? = null
        assertTrue(idleMainUntil { shadowOf(profile.requireActivity()).nextStartedActivity?.also { started = it } != null })
        assertEquals(ProfileRelationActivity::class.java.name, started!!.component?.className)
        val screen = Robolectric.buildActivity(ProfileRelationActivity::class.java, started).setup().get()
        assertTrue(idleMainUntil {
            screen.supportFragmentManager.fragments.any { it is ProfileRelationFragment && it.view?.isShown == true } &&
                "Followers 12" in composeTexts(screen.window.decorView)
        })
    }
}
