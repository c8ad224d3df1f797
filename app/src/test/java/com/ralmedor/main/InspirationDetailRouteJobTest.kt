package com.ralmedor.main

import com.bytedance.ralmedor.inspiration.InspirationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InspirationDetailRouteJobTest {

    @Test
    fun inspirationDetailRouteOpensTheItemItsLinkNames() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/inspiration_detail?itemIds=a,b&position=1", InspirationDetailActivity::class.java)
        assertFalse(screen.isFinishing)
        assertEquals(listOf("a", "b"), screen.inspirationLynxModel.itemIds)
        assertEquals("b", screen.inspirationLynxModel.initInspirationId)
    }
}
