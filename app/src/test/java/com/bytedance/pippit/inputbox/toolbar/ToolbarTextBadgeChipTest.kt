package com.bytedance.pippit.inputbox.toolbar

import org.junit.Assert.assertEquals
import org.junit.Test

class ToolbarTextBadgeChipTest {
    @Test
    fun badgeShowsTheRealCountUpTo99() {
        // The text that ToolbarTextBadge shows for a count.
        val format = Class.forName("com.bytedance.pippit.inputbox.toolbar.ToolbarTextBadgeChipKt")
            .getDeclaredMethod("formatBadgeCount", Int::class.javaPrimitiveType).apply { isAccessible = true }
        assertEquals("1", format.invoke(null, 1))
        assertEquals("0", format.invoke(null, 0))
        assertEquals("99+", format.invoke(null, 100))
    }
}
