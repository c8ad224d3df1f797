/*
 * Fetches a cover image at the given size from a suspending call; on success it hides the loading
 * indicator, fits the image into the cover view and emits an event that carries the bitmap.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.widget.ImageView
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.image.glideImageLoader
import com.mimenix.core.image.loadBitmapSync

// Loads the cover bitmap, then shows it and reports completion within the delegate's lifecycle.
internal suspend fun VideoDelegate.vidLoadCover(
    coverUrl: String?,
    width: Int,
    height: Int
) {
    // A null coverUrl is passed on as an empty string instead of skipping the load.
    val result = glideImageLoader.loadBitmapSync(
        requireHostContext(),
        coverUrl ?: "",
        width,
        height
    )
    // Only success is handled: on failure the loading view and the cover keep their current state.
    result.onSuccess { bitmap ->
        launchInLifecycle {
            playerLoading.state = DreaminaLoadingView.State.GONE
            videoCover.scaleType = ImageView.ScaleType.FIT_CENTER
            videoCover.setImageBitmap(bitmap)
            storyFeedViewModel.vidEmitEvent(
                StoryFeedEvent.LoadCoverImageDoneEvent(
                    bitmap
                )
            )
        }
    }
}
