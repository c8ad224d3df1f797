package com.ralmedor.main

import com.bytedance.pippit.profileimpl.mvi.ProfileEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileViewModel
import com.bytedance.pippit.profileimpl.ui.ProfileActivity
import com.bytedance.pippit.profileimpl.ui.ProfileFragment
import com.bytedance.ralmedor.skilldetail.SkillAuthorProfileNavigator
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** From the start to an author's profile page, as a tap on a skill's author opens it; returns its fragment. */
internal fun openAuthorProfile(): ProfileFragment {
    agreePrivacyAndFinishLaunch()
    val from = openRoute("//ralmedor/skill_detail?skill_id=s1", SkillDetailActivity::class.java)
    assertTrue(SkillAuthorProfileNavigator.navigateToAuthorProfile(from, "sec_author", "Author"))
    val screen = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    var fragment: ProfileFragment? = null
    assertTrue(idleMainUntil {
        fragment = screen.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull { it.view?.isShown == true }
        fragment != null
    })
    return fragment!!
}

/** Sends [event] from the page's own view model, as it does for a tap once the header is loaded (no server loads it here). */
@Suppress("RestrictedApi")
internal fun ProfileFragment.sendFromViewModel(event: ProfileEvent) {
    viewModelStore.keys().map { viewModelStore[it] }.filterIsInstance<ProfileViewModel>().single().sendEvent(event)
}
