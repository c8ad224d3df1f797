package com.mimenix.draft.data.template.keyframes

import org.junit.Assert.assertEquals
import org.junit.Test

class AdjustKeyFrameTest {
    @Test
    fun setCopiesLutValue() {
        val frame = AdjustKeyFrame(id = "a", lut = 0.2f)
        frame.set(AdjustKeyFrame(id = "b", lut = 0.8f))
        assertEquals(0.8f, frame.lut, 0f)
    }
}
