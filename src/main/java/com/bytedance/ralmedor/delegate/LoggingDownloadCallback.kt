/*
 * Implements the download result callback by logging the raw success and failure lists under a
 * fixed tag; it does nothing else with them.
 */
package com.bytedance.ralmedor.delegate

import com.mimenix.log.BLog
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

class LoggingDownloadCallback : ShareStateDownloadResourceCallback {

    override fun onDownloadResult(
        successInfos: List<Pair<String, DownloadResult?>>?,
        failInfo: List<Pair<String, String>>?,
    ) {
        BLog.info(
            "ProducerImageShareDelegate",
            "downloadResources successInfos: $successInfos, failInfo: $failInfo",
        )
    }
}
