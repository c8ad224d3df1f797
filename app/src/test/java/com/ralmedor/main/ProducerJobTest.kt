package com.ralmedor.main

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.ProducerActivity
import com.bytedance.ralmedor.ProducerFragment
import com.bytedance.ralmedor.service.EmptyVideoPlayer
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.ralmedor.and.R
import com.ralmedor.main.history.product.ProductHistoryAction
import com.ralmedor.main.history.product.ProductHistoryActionType
import com.ralmedor.main.history.product.ProductHistoryPreviewNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ProducerJobTest {

    @Test
    fun previewingAVideoOfTheHistoryOpensTheProducer() {
        // The main screen's endless skeleton animations need paused frames; they run below with idleFramesUntil.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val page = tapTab(activity, startToBottomBar(activity), "creation")
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            val navigator = ProductHistoryPreviewNavigator(page, KoinJavaComponent.getKoin().get<ProducerDataSource>())
            val video = ProductHistoryAction(
                actionType = ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
                generateId = "g1",
                resultUrl = "https://cdn.invalid/result.mp4",
                mediaType = "video",
            )
            assertTrue(navigator.openPreview(video))
            val started = shadow.nextStartedActivity
            assertEquals(ProducerActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(ProducerActivity::class.java, started).setup().get()
            val pager = screen.findViewById<ViewPager2>(R.id.viewPager)!!
            assertEquals(1, pager.adapter?.itemCount)
            assertEquals(View.VISIBLE, pager.visibility)
            // Frames run: the pager lays out its page, and the producer fragment binds its video page.
            assertTrue(idleFramesUntil { screen.findViewById<View>(R.id.story_feed_video_container)?.isShown == true })
            // The page's producer collector sends the player type and the result's URL to the page's video view model:
            // a player is chosen for the page and set up with that URL.
            val videoPage = screen.supportFragmentManager.fragments.filterIsInstance<ProducerFragment>().single()
            assertTrue(idleMainUntil {
                val player = videoPage.videoDelegate.videoPlayer
                videoPage.videoVM.currentState.videoUrl == video.resultUrl && player !is EmptyVideoPlayer && player.playInfo != null
            })
        }
    }
}
