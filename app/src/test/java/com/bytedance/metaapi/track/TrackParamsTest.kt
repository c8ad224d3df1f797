package com.bytedance.metaapi.track

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackParamsTest {
    @Test
    fun mergeKeepsExistingParamsAndRoutesLogPb() {
        val params = TrackParams().put("enter_from", "feed")
        params.merge("""{"enter_from":"search","group_id":"42","log_pb":{"impr_id":"7"}}""")

        assertEquals("feed", params.optString("enter_from"))
        assertEquals(42, params.optInt("group_id"))
        assertEquals("7", params.optStringFromPb("impr_id"))
        assertTrue(params.optDouble("missing").isNaN())
    }

    @Test
    fun mergeWithKeyMapFillsOnlyEmptyDestinationKeys() {
        val source = TrackParams().put("gid" to 5, "aid" to 6)
        val dest = TrackParams().put("author_id", 1)
        dest.mergeWithKeyMap(source, mapOf("gid" to "group_id", "aid" to "author_id"))

        assertEquals(5, dest.optInt("group_id"))
        assertEquals(1, dest.optInt("author_id"))
    }
}
