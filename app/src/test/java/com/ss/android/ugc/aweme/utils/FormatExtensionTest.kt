package com.ss.android.ugc.aweme.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatExtensionTest {

    @Test
    fun convertDoubleToLongChangesOnlyWholeDoublesIncludingNested() {
        val nested = mutableMapOf<String, Any>("n" to 2.0)
        val map = mutableMapOf<String, Any>("whole" to 3.0, "fraction" to 3.5, "text" to "4.0", "inner" to nested)

        map.convertDoubleToLong()

        assertEquals(3L, map["whole"])
        assertEquals(3.5, map["fraction"])
        assertEquals("4.0", map["text"])
        assertEquals(2L, nested["n"])
    }
}
