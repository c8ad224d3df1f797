/*
 * Reports a failed download to the share callback. Successes are passed as null, with one failure
 * pair: the item's ID (empty if null) and a fixed message.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

fun downloadFailedAction(
    callback: ShareStateDownloadResourceCallback,
    item: InspirationItem
) {
    callback.onDownloadResult(null, listOf(item.inspirationID.orEmpty() to "下载失败"))
}
