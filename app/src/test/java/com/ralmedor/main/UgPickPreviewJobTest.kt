package com.ralmedor.main

import com.mimenix.ug_picker.activity.PickPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UgPickPreviewJobTest {

    @Test
    fun pickPreviewLinkOpensThePickPreviewOfItsVideo() {
        startMainAndAgree()
        val started = openLink("pippit://ug/pick_preview?video_path=%2Fsdcard%2Fclip.mp4")
        assertEquals(PickPreviewActivity::class.java.name, started.component?.className)
        assertEquals("/sdcard/clip.mp4", started.getStringExtra("video_path"))
        val screen = Robolectric.buildActivity(PickPreviewActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
    }
}
