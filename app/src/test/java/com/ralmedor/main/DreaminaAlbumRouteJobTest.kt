package com.ralmedor.main

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.ui.DreaminaAlbumActivityV2
import com.bytedance.dreamina.albumimpl.ui.main.DreaminaAlbumFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DreaminaAlbumRouteJobTest {

    @Test
    fun albumRouteOpensTheAlbumWithItsMediaList() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//dreamina_album_v2", DreaminaAlbumActivityV2::class.java)
        assertFalse(screen.isFinishing)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.album_fragment_container) is DreaminaAlbumFragment)
    }
}
