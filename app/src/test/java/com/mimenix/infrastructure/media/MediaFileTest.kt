package com.mimenix.infrastructure.media

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class MediaFileTest {

    @Test
    fun aLowerCaseGifIsAnImageOnATurkishDevice() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            assertEquals(302, MediaFile.getFileType("/sdcard/DCIM/clip.gif")?.fileType)
        } finally {
            Locale.setDefault(saved)
        }
    }
}
