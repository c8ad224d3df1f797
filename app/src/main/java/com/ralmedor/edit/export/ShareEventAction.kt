/*
 * Shares the export to the event's channel; any event other than ShareAction throws
 * ClassCastException, and a null exportPath becomes an empty string.
 */
package com.ralmedor.edit.export

class ShareEventAction(
    private val activity: ExportActivity,
    private val event: ExportEvent,
) {
    fun execute() {
        (event as ExportEvent.ShareAction).apply {
            activity.shareToTargetPlatform(channel, exportPath.orEmpty())
        }
    }
}
