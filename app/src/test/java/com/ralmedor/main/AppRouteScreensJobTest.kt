package com.ralmedor.main

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import com.bytedance.dreamina.developer.config.ecology.Html5ImageDebugConfig
import com.bytedance.dreamina.storyimpl.StoryActivity
import com.bytedance.dreamina.web.AnniexWebKitActivity
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsBundled
import com.bytedance.ralmedor.htmlimage.Html5ImagePreviewActivity
import com.bytedance.ralmedor.inspiration.InspirationDetailActivity
import com.bytedance.ralmedor.inspiration.ranking.TemplateRankingActivity
import com.bytedance.router.SmartRouter
import com.ralmedor.and.R
import com.ralmedor.host.launch.DeeplinkActivity
import com.ralmedor.main.history.product.ProductHistorySourceDetailResolver
import com.ralmedor.main.history.product.ProductHistorySourceKind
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
class AppRouteScreensJobTest {

    private fun Activity.webViewIn(frame: Int): WebView =
        findViewById<ViewGroup>(frame).let { group -> (0 until group.childCount).map { group.getChildAt(it) } }
            .filterIsInstance<WebView>().single()

    @Test
    fun routesThatTheAppOpensStartTheirScreens() {
        startMainAndAgree()
        val app = RuntimeEnvironment.getApplication()

        // The product history's source links: "from inspiration" opens the detail page at the item.
        val original = ProductHistorySourceDetailResolver.buildRouteUrl("7001", ProductHistorySourceKind.ORIGINAL)!!
        val detail = openRoute(original, InspirationDetailActivity::class.java)
        assertFalse(detail.isFinishing)
        assertEquals("7001", detail.inspirationLynxModel.initInspirationId)
        // A remake's source goes through the deeplink interceptors to the story feed.
        openRoute(ProductHistorySourceDetailResolver.buildRouteUrl("7001", ProductHistorySourceKind.REMAKE)!!, DeeplinkActivity::class.java)
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(StoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The homepage's hot gameplay ranking tool opens the ranking with its explore page.
        val tool = ScenarioToolsBundled.createToolConfig().tools!!.first { it?.id == "hot_gameplay_ranking" }!!
        val ranking = openRoute(tool.route!!.schema!!, TemplateRankingActivity::class.java)
        assertFalse(ranking.isFinishing)
        assertTrue(ranking.supportFragmentManager.findFragmentById(android.R.id.content)?.isAdded == true)

        // An agreement page from a web bridge opens in the web kit, which loads its url.
        val agreement = "https://example.com/draft/douyin_agreement/privacy.html"
        SmartRouter.a(app, "//webkit").a("url", agreement).a()
        val webKit = Robolectric.buildActivity(AnniexWebKitActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(shadowOf(webKit.webViewIn(R.id.fl_content)).lastLoadedUrl.startsWith(agreement))

        // The developer page's html5 preview row opens the preview on the link typed in.
        val page = "https://example.com/card.html"
        Html5ImageDebugConfig.openPreview(webKit, page)
        val started = shadowOf(webKit).nextStartedActivity
        assertEquals(Html5ImagePreviewActivity::class.java.name, started.component?.className)
        val preview = Robolectric.buildActivity(Html5ImagePreviewActivity::class.java, started).setup().get()
        assertEquals(page, shadowOf(preview.webViewIn(R.id.web_frame)).lastLoadedUrl)
    }
}
