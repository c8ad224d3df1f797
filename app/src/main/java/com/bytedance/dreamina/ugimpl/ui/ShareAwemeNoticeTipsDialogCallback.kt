/*
 * Callback that ShareAwemeNoticeTipsDialog invokes each time it is dismissed, before closing.
 */
package com.bytedance.dreamina.ugimpl.ui

interface ShareAwemeNoticeTipsDialogCallback {
    fun onNoticeDismissed()
}
