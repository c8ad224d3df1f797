/*
 * Closes the layout's preview as a user-initiated action when invoked.
 */
package com.mimenix.gallery.ui

internal class ClosePreviewWithAnimation(private val layout: BasePreviewLayout) : () -> Unit {
    override operator fun invoke() {
        layout.closePreview(fromUser = true)
    }
}
