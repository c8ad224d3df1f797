/*
 * Download callback that discards every success and failure report, null lists included, for
 * callers that need no outcome.
 */
package com.bytedance.ralmedor

import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

object EmptyPreviewSaveCallback : ShareStateDownloadResourceCallback {
    override fun onDownloadResult(
        successInfos: List<Pair<String, DownloadResult>>?,
        failInfo: List<Pair<String, String>>?
    ) = Unit
}
