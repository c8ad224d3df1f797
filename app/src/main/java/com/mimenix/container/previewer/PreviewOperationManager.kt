/*
 * Wraps an optional PreviewOperationLayout, forwarding the operation adapter to it and toggling
 * its visibility; nothing happens until setLayout supplies a layout.
 */
package com.mimenix.container.previewer

import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.gesture.PreviewOperationAdapter
import com.mimenix.ui.gesture.PreviewOperationLayout

class PreviewOperationManager : IPreviewOperation {
    private var layout: PreviewOperationLayout? = null

    var operationAdapter: PreviewOperationAdapter?
        get() = layout?.operationAdapter
        set(value) {
            // Setting the adapter before setLayout is silently dropped, and reading it then yields
            // null.
            layout ?: return
            layout?.operationAdapter = value
        }

    companion object

    fun setLayout(layout: PreviewOperationLayout) {
        this.layout = layout
    }

    override fun setVisible(show: Boolean) {
        // Without a layout this logs an error and returns instead of changing visibility.
        layout ?: run {
            BLog.e("PreviewOperationManager", "PreviewOperationLayout is null")
            return
        }
        if (show) {
            layout?.visible()
        } else {
            layout?.gone()
        }
    }
}
