/*
 * Handles the fullscreen album being dismissed by only writing a debug log, changing no panel
 * state.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.log.BLog

private object AlbumFullscreenDismissedAction : Function0<Unit> {
    override fun invoke() {
        BLog.d("InputBox.Fragment", "Album fullscreen dismissed, keep half album panel")
    }
}
