package com.ralmedor.main

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import com.bytedance.dreamina.web.WebActivity
import com.mimenix.core.ext.openUrl
import com.ralmedor.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebRouteJobTest {

    @Test
    fun aWebAddressOpensTheWebScreenOnTheWebRouteWithItsPageLoaded() {
        agreePrivacyAndFinishLaunch()
        val app = RuntimeEnvironment.getApplication()
        val page = "https://support.corp.example/help/faq"
        assertTrue(openUrl(app, page))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
        val frame = screen.findViewById<ViewGroup>(R.id.fl_webview)
        val web = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<WebView>().single()
        val loaded = shadowOf(web).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(page))
        assertEquals("support.corp.example", Uri.parse(loaded).host)
    }
}
