package com.bytedance.dux.panel.v2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadiusLayoutTest {

    private class OutlineCountingLayout : RadiusLayout(RuntimeEnvironment.getApplication()) {
        var outlineInvalidations = 0
        override fun invalidateOutline() {
            outlineInvalidations++
            super.invalidateOutline()
        }
    }

    @Test
    fun radiusAndProgressOnALaidOutViewRebuildTheOutline() {
        val layout = OutlineCountingLayout()
        layout.layout(0, 0, 100, 100)
        layout.outlineInvalidations = 0

        layout.radius = 24f
        layout.progress = 0.5f

        assertEquals(2, layout.outlineInvalidations)
    }
}
