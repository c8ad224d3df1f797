package com.ralmedor.main

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.ProducerActivity
import com.ralmedor.and.R
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class UpdateProductVideoLynxJobTest {

    @Test
    fun aVideoThatFinishesAfterTheProducerOpensIsShownThere() {
        fun video(id: Double) = JavaOnlyMap.of(
            "status", 2.0, "resultId", id, "previewUrl", "https://cdn.invalid/$id.mp4", "downloadUrl", "https://cdn.invalid/$id.mp4", "coverUrl", "")
        val lynx = openLynxPage()
        lynx.call("pippit.productVideo", JavaOnlyMap.of("resultData", JavaOnlyArray.of(video(1.0)), "targetIndex", 0.0), Callback { })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleMainUntil { app.peekNextStartedActivity() != null })
        var answer = ""
        lynx.call("pippit.updateProductVideo", JavaOnlyMap.of("resultData", JavaOnlyArray.of(video(1.0), video(2.0))), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { "true" in answer })
        // Frames stay paused: the producer page's own layout lacks views its video delegate binds.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ProducerActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals(2, screen.findViewById<ViewPager2>(R.id.viewPager)!!.adapter?.itemCount)
        // A video that finishes while the screen is open reaches its pager too.
        lynx.call("pippit.updateProductVideo", JavaOnlyMap.of("resultData", JavaOnlyArray.of(video(1.0), video(2.0), video(3.0))), Callback { })
        assertTrue(idleFramesUntil { screen.findViewById<ViewPager2>(R.id.viewPager)!!.adapter?.itemCount == 3 })
    }
}
