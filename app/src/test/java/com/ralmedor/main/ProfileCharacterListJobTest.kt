package com.ralmedor.main

import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileEvent
import com.bytedance.pippit.profileimpl.ui.ProfileCharacterListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileCharacterListJobTest {

    @Test
    fun theCharactersEntryOpensTheCharacterList() {
        val profile = openAuthorProfile()
        // What the view model sends for a tap on the characters entry of an author with public characters.
        profile.sendFromViewModel(ProfileEvent.OpenCharacterList(ProfileCharacterListRouteRequest("sec_author", false, 2, "42")))
        var started: android.content.Intent? = null
        assertTrue(idleMainUntil { shadowOf(profile.requireActivity()).nextStartedActivity?.also { started = it } != null })
        assertEquals(ProfileCharacterListActivity::class.java.name, started!!.component?.className)
        val screen = Robolectric.buildActivity(ProfileCharacterListActivity::class.java, started).setup().get()
        assertTrue(idleMainUntil {
            screen.supportFragmentManager.findFragmentByTag("pippit_profile_character_list_fragment")?.view?.isShown == true
        })
    }
}
