/*
 * Handle for a started profile session that callers show, hide, dismiss or drive by progress.
 */
package com.bytedance.pippit.profileapi

interface ProfileInteractiveSession {
    fun show()

    fun setProgress(progress: Float)

    fun hide()

    fun dismiss()
}
