/*
 * Passes a position and progress flag unchanged to the activity's seek method.
 */
package com.mimenix.gallery.ui.editframe

internal class SelectFrameSeeker(
    private val activity: CutSameEditActivity,
) : (Long, Boolean) -> Unit {
    override fun invoke(position: Long, isProgress: Boolean) {
        activity.seekTo(position, isProgress)
    }
}
