/*
 * Builds the share panel settings from two flags. Owning the favorite selects the alternate title
 * and a delete channel in place of report. Forwarding is allowed if either flag is true.
 */
package com.bytedance.ralmedor.inspiration.delegate

internal object InspirationSharePanelPolicy {

    fun createPresentation(
        isOwnFavorite: Boolean,
        isSavedOnDevice: Boolean,
    ): InspirationSharePanelPresentation {
        val showDownloadAction = isOwnFavorite
        return InspirationSharePanelPresentation(
            title = if (showDownloadAction) "\u66f4\u591a" else "\u5206\u4eab\u81f3",
            channelTypes = listOf(
                if (showDownloadAction) "delete" else "report",
            ),
            supportForward = isOwnFavorite || isSavedOnDevice,
        )
    }
}
