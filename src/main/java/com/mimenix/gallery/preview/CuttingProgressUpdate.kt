/*
 * Wraps one fixed progress value as a suspend block that passes it to the preview's progress
 * callback.
 */
package com.mimenix.gallery.preview

import kotlinx.coroutines.CoroutineScope

class CuttingProgressUpdate(private val preview: VideoPreview, private val progress: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preview.progressCallback.invoke(progress)
    }
}
