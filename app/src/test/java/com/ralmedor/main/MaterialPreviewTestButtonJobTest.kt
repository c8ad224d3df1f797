package com.ralmedor.main

import android.os.Looper
import android.view.View
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import org.koin.java.KoinJavaComponent
import com.bytedance.ralmedor.imageviewer.ImageViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MaterialPreviewTestButtonJobTest {

    @Test
    fun theTestButtonOpensTheMaterialPreviewOnTheMockMaterials() {
        val main = startMainAndAgree()
        // The button ignores a tap within half a second of the last one (the main clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(com.ralmedor.and.R.id.iv_test).performClick()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(idleFramesUntil { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(ImageViewerActivity::class.java, started).setup().get()
        // The viewer shows the code's ten mock materials: two videos, then eight images.
        val shown = KoinJavaComponent.getKoin().get<ProducerDataSource>().imageFlow.value
        assertEquals(shown.toString(), 10, shown.items.sumOf { it.images.size })
        assertFalse(screen.isFinishing)
    }
}
