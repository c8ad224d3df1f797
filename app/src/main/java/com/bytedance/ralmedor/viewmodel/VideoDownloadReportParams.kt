/*
 * Bundles one download report's status, timestamp, export id and extra string, with an error
 * message that defaults to null.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 下载上报参数
 */
data class VideoDownloadReportParams(
    val status: String,
    val timeStamp: Long,
    val exportId: String,
    val videoExtra: String,
    val errorMessage: String? = null
) {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
