/*
 * Relays an upload result's key, URL, schedule id and tpl to nativeFunction, together with the
 * handle given at construction.
 */
package com.bytedance.retouch.middleware.colorstyle

import com.bytedance.retouch.middleware.log.XTLog

class UploadImageCallback(val handle: Long) {
    fun onResult(uploadResultInfo: UploadResultInfo) {
        XTLog.instance.logInfo("NetworkImageAbility", "UploadImageCallback onResult")
        nativeFunction(
            handle,
            uploadResultInfo.identifyKey,
            uploadResultInfo.resultUrl,
            uploadResultInfo.scheduleId,
            uploadResultInfo.tpl
        )
    }
}
