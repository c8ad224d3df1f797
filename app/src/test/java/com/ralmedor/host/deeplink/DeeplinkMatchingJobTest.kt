package com.ralmedor.host.deeplink

import android.net.Uri
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkMatchingJobTest {
    private fun link(s: String) = DeeplinkData.fromUri(Uri.parse(s))

    // One test: the host application can be started once per JVM.
    @Test
    fun eachInterceptorTakesOnlyItsOwnLinks() {
        val profile = ProfileInterceptor()
        // The query is ignored; host and path must match exactly.
        assertTrue(profile.matches(link("pippit://main/tab/profile/message?from=push")))
        assertTrue(profile.matches(link("pippit://main/activity_center")))
        assertFalse(profile.matches(link("pippit://main/activity_center/more")))
        assertFalse(profile.matches(link("https://main/activity_center")))

        // Home page: "/tab/<key>" links of a tab the main page has.
        val home = HomePageInterceptor()
        assertTrue(home.matches(link("pippit://main/tab/portfolio")))
        assertFalse(home.matches(link("pippit://main/tab/unknown")))
        assertFalse(home.matches(link("pippit://main/portfolio")))
        assertFalse(home.matches(link("other://main/tab/portfolio")))
    }
}
