package com.ralmedor.main

import com.bytedance.android.broker.Broker
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailRouteRequest
import com.bytedance.pippit.profileimpl.ui.ProfileCharacterDetailActivity
import com.bytedance.pippit.profileimpl.ui.ProfileCharacterDetailFragment
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileCharacterDetailJobTest {

    @Test
    fun aCharacterOfAProfileOpensItsDetail() {
        agreePrivacyAndFinishLaunch()
        val from = openRoute("//ralmedor/skill_detail?skill_id=s1", SkillDetailActivity::class.java)
        val api = Broker.get().with(ProfileApi::class.java).first()
        val intent = api.createCharacterDetailIntent(from, ProfileCharacterDetailRouteRequest(characterId = "c1", isOwner = false, targetSecUid = "sec_author"))
        assertEquals(ProfileCharacterDetailActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(ProfileCharacterDetailActivity::class.java, intent).setup().get()
        assertTrue(idleMainUntil {
            screen.supportFragmentManager.fragments.any { it is ProfileCharacterDetailFragment && it.view?.isShown == true }
        })
    }
}
