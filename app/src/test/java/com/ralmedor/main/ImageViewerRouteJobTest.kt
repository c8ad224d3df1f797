package com.ralmedor.main

import android.view.View
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.imageviewer.ImageViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageViewerRouteJobTest {

    @Test
    fun imageViewerRouteOpensTheViewerInItsLegacyLayout() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//ralmedor/image_viewer", ImageViewerActivity::class.java)
        assertFalse(screen.isFinishing)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.root)!!.visibility)
    }
}
