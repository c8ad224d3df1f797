/*
 * Forwards a library-file event's attachment to previewLibraryFile, together with the Context held
 * from construction.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context

private class PreviewLibraryFileEmitter(
    private val context: Context,
    private val event: InputBoxEvent,
) {
    suspend fun emit() {
        // Precondition: the event must be PreviewLibraryFile, otherwise this cast throws
        // ClassCastException.
        previewLibraryFile(context, (event as InputBoxEvent.PreviewLibraryFile).attachment)
    }
}
