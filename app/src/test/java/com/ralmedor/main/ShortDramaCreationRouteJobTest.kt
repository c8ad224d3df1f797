package com.ralmedor.main

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationActivity
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortDramaCreationRouteJobTest {

    @Test
    fun shortDramaCreationRouteOpensTheCreationPage() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//ralmedor/short_drama_creation", ShortDramaCreationActivity::class.java)
        assertFalse(screen.isFinishing)
        assertTrue(screen.supportFragmentManager.fragments.any { it is ShortDramaCreationFragment })
    }
}
