/*
 * Wraps a Pending holder as a callback that calls its catalogFinished method.
 */
package com.bytedance.pippit.inputbox.widget

private class PendingCatalogFinishedRef(
    private val receiver: InputBoxLibraryInitialAttachments.Pending,
) : () -> Unit {
    override fun invoke() = receiver.catalogFinished()
}
