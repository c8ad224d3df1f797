/*
 * Binds an item that is not in selection mode. When the batch-select test config is on, it runs
 * only the auto-test step. Otherwise it builds the media param and then runs the bind on the main
 * thread in the caller's scope.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.config.AutomaticTestConfig
import com.mimenix.gallery.local.MediaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

suspend fun BaseLocalMediaAdapter.bindNoSelectStateCoroutine(
    scope: CoroutineScope,
    itemCount: Int,
    position: Int,
    data: MediaData,
    holder: BaseLocalMediaAdapter.BaseLocalMediaViewHolder,
) {
    if (AutomaticTestConfig.isAlbumBatchSelectEnabled()) {
        autoTestBatchSelectOrUnSelect(itemCount, position)
        return
    }

    // Past 5000 ms this throws TimeoutCancellationException, so no bind is launched.
    val mediaParam = withTimeout(5000) {
        bindNoSelectStateMediaParam(this@bindNoSelectStateCoroutine, data)
    }

    scope.launch(Dispatchers.Main) {
        bindNoSelectStateLaunch(data, mediaParam, itemCount, position, holder)
    }
}
