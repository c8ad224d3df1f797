package com.ralmedor.main

import android.view.View
import com.bytedance.ralmedor.ProducerActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ProducerDownloadState
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.lm.components.permission.PermissionUtil
import com.ralmedor.and.R
import com.ralmedor.main.history.product.ProductHistoryAction
import com.ralmedor.main.history.product.ProductHistoryActionType
import com.ralmedor.main.history.product.ProductHistoryPreviewNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ProducerShareJobTest {

    @Test
    fun sharingAVideoWithoutShareInfoSavesItLocally() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtil.getStoragePermissions().toTypedArray())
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
                // A digital-human result has no share info in the program.
                generateType = "DigitalHuman",
                resultUrl = "https://cdn.invalid/result.mp4",
                mediaType = "video",
            )
            assertTrue(navigator.openPreview(video))
            val screen = Robolectric.buildActivity(ProducerActivity::class.java, shadow.nextStartedActivity).setup().get()
            assertTrue(idleFramesUntil { screen.findViewById<View>(R.id.story_feed_video_container)?.isShown == true })
            // The video has no share info, so the share button saves it to the phone at once.
            screen.findViewById<View>(2131952047)!!.performClick()
            val downloads = KoinJavaComponent.getKoin().get<ProducerDownloadManager>().downloadStates
            assertTrue(idleMainUntil { downloads.value["https://cdn.invalid/result.mp4"] == ProducerDownloadState.DOWNLOADING })
        }
    }
}
