/*
 * Handles a click that exits preview: it may recolor the split view, notifies the callback, then
 * either returns to bottom mode or closes the preview.
 */
package com.mimenix.gallery.ui

import android.graphics.Color
import android.view.View
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting

internal class ViewClickCallback(private val rootView: View, private val layout: BasePreviewLayout) : (View) -> Unit {
    override fun invoke(it: View) {
        if (GalleryOptimizeLV1550Setting.isEnabled && obtainConfig(GalleryOptimizeLV1550Setting::class).group >= 1) {
            rootView.findViewById<View>(R.id.gallerySplitView)?.setBackgroundColor(
                Color.parseColor("#FF000000")
            )
        }
        layout.previewCallback.onPreviewExit()
        // Outside cutting mode the layout goes back to bottom mode and restores its cutting state;
        // in cutting mode the current split item is cleared before a user gesture close.
        if (!layout.isCuttingMode) {
            layout.switchToBottomMode()
            layout.restoreCuttingState()
        } else {
            layout.splitViewModel.currentLiveData.value = null
            layout.closePreview(
                gestureOrAuto = true,
                fromUser = true
            )
        }
    }
}
