package com.ralmedor.main

import com.bytedance.ralmedor.inspiration.InspirationDetailActivity
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InspirationDetailLynxJobTest {

    @Test
    fun openInspirationDetailFromALynxPageOpensTheItemAtItsPosition() {
        val item = JavaOnlyMap.of("itemIds", JavaOnlyArray.of("a", "b"), "position", 1.0)
        val started = callFromLynxPage("pippit.openInspirationDetail", item)
        assertEquals(InspirationDetailActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(InspirationDetailActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
        assertEquals("b", screen.inspirationLynxModel.initInspirationId)
    }
}
