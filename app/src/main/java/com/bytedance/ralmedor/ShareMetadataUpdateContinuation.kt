/*
 * A suspending extension that passes the string to updateShareRequestMetadata.
 */
package com.bytedance.ralmedor

import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback

internal suspend fun ShareStateDownloadResourceCallback.updateShareMetadata(str: String) {
    updateShareRequestMetadata(str)
}
