package com.bytedance.ralmedor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.dreamina.ui.widget.DownloadProgressView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

/**
 * Moves the image preview's more, publish and save actions from the bottom bar into the topbar
 * containers and shows the download progress there.
 */
class ProducerImagePreviewTopbarActions(
    private val moreInteractiveView: View?,
    private val publishAction: View?,
    private val saveAction: View?,
    private val publishIcon: ImageView?,
    private val publishLabel: TextView?,
    private val downloadLabel: TextView?,
    private val saveHintLabel: View?,
    private val optionsButton: View?,
    private val optionsHitArea: View?,
    private val progressView: DownloadProgressView?,
) {

    fun attachToContainers(
        moreContainer: ViewGroup,
        publishContainer: ViewGroup,
        saveContainer: ViewGroup,
    ): Boolean {
        val publish = publishAction ?: return false
        val save = saveAction ?: return false
        moreInteractiveView?.let { moreContainer.reparent(it) }
        publishContainer.reparent(publish)
        saveContainer.reparent(save)
        progressView?.setPercentageOnlyText(true)
        setupPublishedState()
        refreshPublishAction()
        return true
    }

    fun updateProgress(progress: Int) {
        downloadLabel?.gone()
        progressView?.visible()
        progressView?.setProgress(progress)
    }

    fun resetProgress() {
        progressView?.gone()
        downloadLabel?.visible()
    }

    fun setSaveEnabled(enabled: Boolean) {
        saveAction?.isClickable = enabled
        saveHintLabel?.isClickable = enabled
        downloadLabel?.isEnabled = enabled
    }

    // The topbar has no room for the save-options button.
    fun setupPublishedState() {
        optionsButton?.gone()
        optionsHitArea?.gone()
    }

    fun refreshPublishAction() {
        publishIcon?.gone()
        publishLabel?.visible()
        publishAction?.visible()
        publishAction?.alpha = 1f
    }

    private fun ViewGroup.reparent(child: View) {
        (child.parent as? ViewGroup)?.removeView(child)
        addView(child)
    }
}
