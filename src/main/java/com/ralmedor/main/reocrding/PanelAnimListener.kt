/*
 * Ends a panel show or hide animation by snapping overlay and panel to their final progress (1
 * shown, 0 hidden) and clearing the activity's animator reference; a completed hide also finishes
 * the activity.
 */
package com.ralmedor.main.reocrding

import android.animation.Animator
import android.view.View

class PanelAnimListener(
    private val isShowing: Boolean,
    private val activity: RecordingActivity,
    private val overlay: View,
    private val panel: View,
    activity1: RecordingActivity,
    panelContainer: View,
    cancelButton: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        RecordingActivity.applyPanelProgress(overlay, panel, if (isShowing) 1f else 0f)
        activity.panelAnimator = null
        // Closing animation finished: leave the screen
        if (!isShowing) {
            activity.finish()
        }
    }

    /**
     * Cancellation snaps to the same end state but never finishes the activity, so an interrupted
     * hide leaves the screen open.
     */
    override fun onAnimationCancel(animation: Animator) {
        RecordingActivity.applyPanelProgress(overlay, panel, if (isShowing) 1f else 0f)
        activity.panelAnimator = null
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
