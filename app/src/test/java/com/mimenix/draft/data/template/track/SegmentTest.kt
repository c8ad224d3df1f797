package com.mimenix.draft.data.template.track

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SegmentTest {
    @Test
    fun addingKeyframeToCloneLeavesOriginalUnchanged() {
        val original = Segment(id = "s1", keyframes = mutableListOf("k1"))
        original.clone().keyframes.add("k2")
        assertEquals(listOf("k1"), original.keyframes)
    }
}
