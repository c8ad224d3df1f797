/*
 * Exposes three internal clipboard operations, each forwarded unchanged: checking goes to
 * ZlinkClipboardManager, while cache clearing and checker creation go to the shared
 * ClipboardHelper instance.
 */
package com.bytedance.ug.sdk.clipboard_handler

import com.bytedance.ug.sdk.deeplink.IClipboardChecker
import com.bytedance.ug.sdk.deeplink.api.internal.IClipboardInternalApi

class ClipboardInternalApi: IClipboardInternalApi {
    override fun checkClipboard() {
        ZlinkClipboardManager.checkClipboard()
    }

    override fun clearCache() {
        ClipboardHelper.getInstance().clearCache()
    }

    override fun createClipboardChecker(type: String?): IClipboardChecker? {
        return ClipboardHelper.getInstance().createClipboardChecker(type)
    }


}
