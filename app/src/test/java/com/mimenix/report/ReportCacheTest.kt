package com.mimenix.report

import com.mimenix.report.cache.LifeTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ReportCacheTest {
    @Test
    fun clearByLifeTagDropsOnlyThatTagsParams() {
        ReportCache.putData("draft", "d1", LifeTag.Edit, "publish")
        ReportCache.putData("sticker", true, LifeTag.AddSticker, "publish")

        ReportCache.clearByLifeTag(LifeTag.Edit)

        assertNull(ReportCache.getData("draft", "publish"))
        assertEquals(true, ReportCache.getBoolean("sticker", "publish"))
        assertFalse(ReportCache.getBoolean("missing", "publish"))
    }
}
