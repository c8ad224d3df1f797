/*
 * Closes the layout's preview, marked as not user-initiated, when invoked.
 */
package com.mimenix.gallery.ui

internal class CuttingDoneCallback(private val layout: BasePreviewLayout) : () -> Unit {
    override operator fun invoke() {
        layout.closePreview(false)
    }
}
