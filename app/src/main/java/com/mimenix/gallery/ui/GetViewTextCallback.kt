/*
 * When fired by a text view, starts the preview: it may recolor the split view, then notifies the
 * preview callback and switches the layout to cutting.
 */
package com.mimenix.gallery.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting

internal class GetViewTextCallback(private val rootView: View, private val layout: BasePreviewLayout) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Recoloring needs the setting enabled and its config group at least 1; if no split view
        // is found, recoloring is skipped.
        if (GalleryOptimizeLV1550Setting.isEnabled && obtainConfig(GalleryOptimizeLV1550Setting::class).group >= 1) {
            rootView.findViewById<View>(R.id.gallerySplitView)?.setBackgroundColor(
                Color.parseColor("#FF141414")
            )
        }
        layout.previewCallback.onPreviewStart()
        layout.switchToCutting()
    }
}
