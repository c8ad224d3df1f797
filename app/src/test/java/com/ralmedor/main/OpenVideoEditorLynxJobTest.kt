package com.ralmedor.main

import android.view.View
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
class OpenVideoEditorLynxJobTest {

    @Test
    fun openVideoEditorPageFromALynxPageOpensTheProducer() {
        val material = JavaOnlyMap.of("materialId", "m1", "url", "https://cdn.invalid/v.mp4", "width", 720.0, "height", 1280.0)
        val started = callFromLynxPage("pippit.openVideoEditorPage", JavaOnlyMap.of("materials", JavaOnlyArray.of(material)))
        assertEquals(ProducerActivity::class.java.name, started.component?.className)
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ProducerActivity::class.java, started).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<ViewPager2>(R.id.viewPager)!!.visibility)
    }
}
