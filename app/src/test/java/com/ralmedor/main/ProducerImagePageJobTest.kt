package com.ralmedor.main

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ProducerDownloadState
import com.bytedance.ralmedor.ProducerImageFragment
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.imageviewer.ImageViewerActivity
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ProducerImagePageJobTest {

    @Test
    fun theViewerPageShowsItsImageAndTheDownloadOfTheShownImage() {
        fun item(n: Int) = JavaOnlyMap.of(
            "status", "success",
            "images", JavaOnlyArray.of(
                JavaOnlyMap.of("previewUrl", "https://cdn.invalid/$n.png", "downloadUrl", "https://cdn.invalid/$n-full.png", "status", "success"),
            ),
        )
        val params = JavaOnlyMap.of("id", "g1", "currentPosition", 0, "items", JavaOnlyArray.of(item(1), item(2)))
        val started = callFromLynxPage("pippit.productImage", params)
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ImageViewerActivity::class.java, started).setup().get()
        // Frames run: the viewer's pager lays out and the first result's image page binds its view.
        var page: ProducerImageFragment? = null
        assertTrue(idleFramesUntil {
            page = screen.supportFragmentManager.fragments.filterIsInstance<ProducerImageFragment>()
                .firstOrNull { it.producerPosition == 0 && it.view?.isShown == true }
            page != null
        })
        val view = page!!.requireView()
        assertTrue(idleFramesUntil { view.findViewById<ViewPager2>(R.id.producer_image_preview).adapter?.itemCount == 1 })
        // The download manager's state for the shown image's download URL reaches the page's bottom bar.
        val progress = view.findViewById<View>(R.id.dpv_agent_video_download_progress)
        assertEquals(View.GONE, progress.visibility)
        KoinJavaComponent.getKoin().get<ProducerDownloadManager>().downloadStates.value =
            mapOf("https://cdn.invalid/1-full.png" to ProducerDownloadState.DOWNLOADING)
        assertTrue(idleFramesUntil { progress.visibility == View.VISIBLE })
    }
}
