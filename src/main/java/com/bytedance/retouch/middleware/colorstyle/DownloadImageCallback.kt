/*
 * Relays a download result to native code through nativeDownloadCallback, keyed by the handle
 * given at construction.
 */
package com.bytedance.retouch.middleware.colorstyle

import com.bytedance.retouch.middleware.log.XTLog

class DownloadImageCallback(val handle: Long) {
    fun onResult(downloadResultInfo: DownloadResultInfo) {
        XTLog.instance.logInfo("NetworkImageAbility", "DownloadImageCallback onResult")
        // A null bitmap is sent with a width and height of 0.
        nativeDownloadCallback(
            handle, downloadResultInfo.identifyKey, downloadResultInfo.bitmap,
            downloadResultInfo.bitmap?.width ?: 0, downloadResultInfo.bitmap?.height ?: 0
        )
    }
}
