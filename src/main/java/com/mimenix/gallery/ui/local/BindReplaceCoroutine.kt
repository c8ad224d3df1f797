/*
 * Builds the replacement media param in the calling coroutine, then hands it to the result handler
 * on the main thread in the given scope.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

suspend fun BaseLocalMediaAdapter.bindReplaceCoroutine(
    scope: CoroutineScope,
    data: MediaData,
) {
    // If this runs past 5000 ms it throws, and the handler is never launched.
    val mediaParam = withTimeout(5000) {
        bindReplaceMediaParam(data)
    }
    scope.launch(Dispatchers.Main) {
        handleBindReplaceResult(data, mediaParam)
    }
}
