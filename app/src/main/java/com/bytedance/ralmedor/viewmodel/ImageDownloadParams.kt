/*
 * Carries a download status for one export id, with an optional error and time.
 */
package com.bytedance.ralmedor.viewmodel

data class ImageDownloadParams(
    val status: String,
    val exportId: String,
    val errorMsg: String? = null,
    val time: Long? = null,
)
