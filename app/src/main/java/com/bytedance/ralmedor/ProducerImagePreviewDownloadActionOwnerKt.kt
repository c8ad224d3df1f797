/*
 * Extension helpers on ProducerImageFragment that post download state to the bottom layout, build
 * a content key, and start a preview publish owned by the share action.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProducerImageFragment.updateDownloadState(
    downloadState: ProducerDownloadState,
    actionSource: ProducerImagePreviewDownloadActionSource =
        ProducerImagePreviewDownloadActionSource.SHARE_ACTION
) {
    // Posting on Main through lifecycleScope lets callers on any thread update the layout; the
    // work is dropped once the lifecycle is destroyed.
    lifecycleScope.launch(Dispatchers.Main) {
        bottomLayout?.onDownloadStateChanged(
            state = downloadState,
            source = actionSource
        )
    }
}

fun ProducerImageFragment.buildContentKey(
    producerImage: ProducerImage,
    producer: ProducerImageInfo,
    mediaCount: Int
): String {
    // The fragment's producerPosition is part of the key, so the same image at another position
    // gets a different key.
    return buildImageKey(producerImage, producerPosition, mediaCount, producer)
}

fun ProducerImageFragment.submitPreviewPublish(
    producerImage: ProducerImage,
    producer: ProducerImageInfo,
    mediaCount: Int,
    context: PreviewDouyinPreparationContext
): Long {
    // Marking the share source active before begin cancels any primary-save observation before the
    // publish starts.
    downloadActionOwner.setActive(
        contentKey = buildContentKey(
            producerImage = producerImage,
            producer = producer,
            mediaCount = mediaCount
        ),
        source = ProducerImagePreviewDownloadActionSource.SHARE_ACTION
    )
    return directDouyinOwner.begin(context)
}
