package com.ralmedor.main

import android.view.View
import com.bytedance.dreamina.libeditor.R
import com.ralmedor.edit.component.guide.VideoGuideFullscreenActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoGuideJobTest {

    @Test
    fun editorGuideRouteOpensTheFullscreenGuide() {
        startMainAndAgree()
        // As the editor's top bar and guide dialog open it.
        val screen = openRoute("//edit/editor_guide", VideoGuideFullscreenActivity::class.java)
        assertFalse(screen.isFinishing)
        assertTrue(screen.findViewById<View>(R.id.texture_view)!!.isShown)
    }
}
