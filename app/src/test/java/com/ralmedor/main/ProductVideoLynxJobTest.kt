package com.ralmedor.main

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.ProducerActivity
import com.ralmedor.and.R
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ProductVideoLynxJobTest {

    @Test
    fun productVideoFromALynxPageOpensTheProducerOnTheChosenVideo() {
        fun video(id: Double) = JavaOnlyMap.of(
            "status", 2.0, "resultId", id, "previewUrl", "https://cdn.invalid/$id.mp4", "downloadUrl", "https://cdn.invalid/$id.mp4", "coverUrl", "")
        val params = JavaOnlyMap.of("resultData", JavaOnlyArray.of(video(1.0), video(2.0)), "targetIndex", 1.0, "generateId", "g1")
        val started = callFromLynxPage("pippit.productVideo", params)
        assertEquals(ProducerActivity::class.java.name, started.component?.className)
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ProducerActivity::class.java, started).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)!!
        assertEquals(2, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
    }
}
