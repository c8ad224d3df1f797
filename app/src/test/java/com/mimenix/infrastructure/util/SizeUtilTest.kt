package com.mimenix.infrastructure.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xxhdpi")
class SizeUtilTest {

    @Test
    fun pixelsConvertToTheirExactDp() {
        // xxhdpi is density 3, so 1080 px is 360 dp.
        assertEquals(360f, SizeUtil.pxToDp(1080), 0f)
    }
}
