/*
 * Reports a finished download to the share callback as one success pair: the item's ID mapped to a
 * DownloadResult of the save path and extra data.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import org.json.JSONObject

fun downloadSuccessAction(
    callback: ShareStateDownloadResourceCallback,
    item: InspirationItem,
    savePath: String,
    extra: JSONObject?
) {
    // A null extra gives a null string, a null inspirationID becomes an empty key, and failures
    // are passed as null.
    callback.onDownloadResult(
        listOf(item.inspirationID.orEmpty() to DownloadResult(savePath, extra?.toString())),
        null
    )
}
