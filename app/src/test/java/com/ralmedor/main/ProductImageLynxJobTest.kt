package com.ralmedor.main

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.imageviewer.ImageViewerActivity
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ProductImageLynxJobTest {

    @Test
    fun productImageFromALynxPageOpensTheViewerOnTheChosenImage() {
        fun item(url: String) = JavaOnlyMap.of("status", "success", "images", JavaOnlyArray.of(JavaOnlyMap.of("previewUrl", url)))
        val params = JavaOnlyMap.of("id", "g1", "currentPosition", 1, "items", JavaOnlyArray.of(item("https://cdn.invalid/1.png"), item("https://cdn.invalid/2.png")))
        val started = callFromLynxPage("pippit.productImage", params)
        assertEquals(ImageViewerActivity::class.java.name, started.component?.className)
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ImageViewerActivity::class.java, started).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.cp_producer_viewpager)!!
        assertEquals(2, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
    }
}
