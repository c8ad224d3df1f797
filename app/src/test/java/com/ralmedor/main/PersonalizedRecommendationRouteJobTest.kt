package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.personalized.PersonalizedRecommendationActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user center's personalized-recommendation row opens this link. */
@RunWith(RobolectricTestRunner::class)
class PersonalizedRecommendationRouteJobTest {

    @Test
    fun personalizedRecommendationRowLinkOpensItsScreen() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/ralmedor/settings/personalized_recommendation", PersonalizedRecommendationActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
