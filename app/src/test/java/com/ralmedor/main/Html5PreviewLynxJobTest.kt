package com.ralmedor.main

import android.view.ViewGroup
import android.webkit.WebView
import com.bytedance.ralmedor.htmlimage.Html5ImagePreviewActivity
import com.ralmedor.and.R
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Html5PreviewLynxJobTest {

    @Test
    fun anHtml5MaterialOpensTheHtml5PreviewThatLoadsItsPage() {
        val page = "https://example.com/card.html"
        val material = JavaOnlyMap.of("type", "html5", "materialId", "m1", "htmlUrl", page, "downloadUrl", "https://example.com/card.png")
        val started = callFromLynxPage("pippit.openMaterialPreview", JavaOnlyMap.of("materials", JavaOnlyArray.of(material)))
        assertEquals(Html5ImagePreviewActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(Html5ImagePreviewActivity::class.java, started).setup().get()
        val frame = screen.findViewById<ViewGroup>(R.id.web_frame)
        val web = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<WebView>().single()
        assertEquals(page, shadowOf(web).lastLoadedUrl)
    }
}
