/*
 * Moves a download progress view between its original parent and the publish action's
 * ConstraintLayout, based on the bottom bar mode and the source of the download action. The
 * original parent, layout params and child index are captured at construction so the view can
 * later go back to the same place. Mode and source changes both end in applyBottomBarMode.
 * resetShareState hides the progress, restores the default layout and sets the source back to
 * SHARE_ACTION.
 */
package com.bytedance.ralmedor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.ralmedor.ProducerImagePreviewBottomBarMode
import com.bytedance.ralmedor.ProducerImagePreviewDownloadActionSource
import com.bytedance.ralmedor.isSaveVideoPrimaryAction
import com.bytedance.dreamina.ui.widget.DownloadProgressView
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible

internal class ProducerImageDownloadProgressHost(
    private val progressView: DownloadProgressView,
    private var shareAction: View?,
    private var publishAction: View?,
    private var publishText: TextView?,
    private var publishIcon: ImageView?,
    private var restorePublishAction: () -> Unit
) {
    /**
     * These are captured once, while progressView still sits in its initial parent. The index is
     * -1 when that parent is not a ViewGroup.
     */
    private val container = progressView.parent as? ViewGroup
    private val layoutParams = progressView.layoutParams
    private val progressIndex = container?.indexOfChild(progressView) ?: -1
    private var downloadActionSource = ProducerImagePreviewDownloadActionSource.SHARE_ACTION

    fun resetShareState() {
        progressView.hide()
        attachProgressToContainer()
        shareAction?.visible()
        restorePublishAction()
        downloadActionSource = ProducerImagePreviewDownloadActionSource.SHARE_ACTION
    }

    private fun attachProgressToPublishLayout() {
        val layout = publishAction as? ConstraintLayout ?: return
        // The view is detached and re-added only when it is not already hosted here.
        // MATCH_CONSTRAINT with all four parent constraints makes it fill the publish layout.
        if (progressView.parent !== layout) {
            (progressView.parent as? ViewGroup)?.removeView(progressView)
            layout.addView(
                progressView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            )
        }
        progressView.bringToFront()
    }

    private fun attachProgressToContainer() {
        val parent = container ?: return
        if (progressView.parent === parent) return
        (progressView.parent as? ViewGroup)?.removeView(progressView)
        parent.addView(
            progressView,
            progressIndex.coerceIn(0, parent.childCount),
            layoutParams
        )
        progressView.bringToFront()
    }

    fun setProgress(progress: Int) {
        progressView.setProgress(progress)
    }

    fun onBottomBarModeChanged(mode: ProducerImagePreviewBottomBarMode) {
        applyBottomBarMode(mode)
    }

    private fun applyBottomBarMode(mode: ProducerImagePreviewBottomBarMode) {
        // When saving video is the primary action, the progress covers the publish button, whose
        // text and icon are hidden and whose clicks are disabled. Otherwise the progress returns
        // to its original parent and the share action is hidden.
        if (isSaveVideoPrimaryAction(mode, downloadActionSource)) {
            attachProgressToPublishLayout()
            shareAction?.visible()
            publishText?.invisible()
            publishIcon?.invisible()
            publishAction?.isClickable = false
        } else {
            attachProgressToContainer()
            restorePublishAction()
            shareAction?.invisible()
        }
        progressView.bringToFront()
    }

    fun onDownloadSourceChanged(
        mode: ProducerImagePreviewBottomBarMode,
        source: ProducerImagePreviewDownloadActionSource
    ) {
        // An unchanged source skips relayout, whereas applyModeAndResetProgress always reapplies
        // the mode and restarts loading.
        if (downloadActionSource == source) return
        downloadActionSource = source
        applyBottomBarMode(mode)
    }

    fun applyModeAndResetProgress(
        mode: ProducerImagePreviewBottomBarMode,
        source: ProducerImagePreviewDownloadActionSource
    ) {
        downloadActionSource = source
        applyBottomBarMode(mode)
        progressView.startLoading()
    }
}
