/*
 * Closes the layout's preview as a user-initiated action when invoked.
 */
package com.mimenix.gallery.ui

internal class InitPreviewCloseCallback(private val layout: BasePreviewLayout) : () -> Unit {
    override fun invoke() {
        layout.closePreview(fromUser = true)
    }
}
