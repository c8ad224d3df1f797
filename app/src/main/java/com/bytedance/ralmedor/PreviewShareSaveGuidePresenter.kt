package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.ralmedor.host.lynx.method.InspirationPublishShareGuideDisplayResult
import com.ralmedor.host.lynx.method.InspirationPublishShareGuidePresenter
import com.ralmedor.host.lynx.method.InspirationPublishShareGuideRequest
import kotlinx.coroutines.launch

/**
 * The share guide after a preview's local save: the saved video's guide to share it to Douyin,
 * shown through the publish share-guide banner under the preview's save scene.
 */
object PreviewShareSaveGuidePresenter {

    private const val SAVE_GUIDE_DURATION_MS = 5_000L

    /** Shows the guide for the saved task now; true when it is shown or was shown already. */
    fun showSaveGuide(
        activity: FragmentActivity,
        shareId: String,
        coverUrl: String?,
        tracking: PreviewSaveGuideTracking,
    ): Boolean {
        val result = InspirationPublishShareGuidePresenter.showGuide(
            activity = activity,
            request = InspirationPublishShareGuideRequest(
                inspirationId = shareId,
                coverPath = coverUrl,
                dismissTimeMs = SAVE_GUIDE_DURATION_MS,
                saveSucceeded = true,
                experimentGroup = tracking.experimentGroup,
                trackingGuideScene = "preview_local_save",
                pageFrom = tracking.pageFrom,
                contentType = tracking.contentType,
                generateItemId = tracking.generateItemId,
                publishOperationId = tracking.saveActionId ?: shareId,
                shareScene = "save_success",
            ),
        )
        return result == InspirationPublishShareGuideDisplayResult.SHOWN ||
            result == InspirationPublishShareGuideDisplayResult.DUPLICATE
    }

    /**
     * Shows the guide for the saved task once the activity is resumed; the saved file's path
     * stands in as the cover. The space id names where the file was saved.
     */
    fun schedule(
        activity: FragmentActivity,
        taskKey: String,
        currentSpaceId: String?,
        tracking: PreviewSaveGuideTracking,
    ) {
        activity.lifecycleScope.launch {
            activity.lifecycle.withResumed {
                val coverPath = PreviewSaveTaskStatusManager.getSavedArtifact(taskKey)?.localPath
                showSaveGuide(activity, taskKey, coverPath, tracking.copy(saveActionId = tracking.saveActionId ?: currentSpaceId))
            }
        }
    }
}
