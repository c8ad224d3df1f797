// Stand-in for the effect manager SDK's download outcome (com.ss.android.ugc.effectmanager.common.download.DownloadResult),
// which no registry serves: whether a download succeeded, and the exception when it did not.
package com.ss.android.ugc.effectmanager.common.download

class DownloadResult(
    val isSuccess: Boolean,
    val downloadException: Exception? = null
)
