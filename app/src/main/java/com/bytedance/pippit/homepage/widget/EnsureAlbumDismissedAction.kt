/*
 * Callback that writes one debug log line under the HomeInputSecondaryPanel tag when invoked.
 */
package com.bytedance.pippit.homepage.widget

import com.mimenix.log.BLog

internal object EnsureAlbumDismissedAction : () -> Unit {
    override fun invoke() {
        BLog.d("HomeInputSecondaryPanel", "homepage secondary fullscreen album dismissed")
    }
}
