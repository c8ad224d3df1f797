/*
 * Captures an entry request and replays it through caller-supplied callbacks: bottom-tab
 * preparation with pageFrom first, the deep-link handler only when flagged, then activation last.
 */
package com.bytedance.ralmedor.inspiration.explore

internal data class InspirationExplorePendingEntry(
    val pageFrom: String?,
    val deepLinkData: String?,
    val shouldHandleDeepLink: Boolean,
) {

    fun prepareAndActivate(
        prepareBottomTabEntry: (String?) -> Unit,
        handleDeepLink: (String?) -> Unit,
        activate: () -> Unit,
    ) {
        prepareBottomTabEntry(pageFrom)
        if (shouldHandleDeepLink) {
            handleDeepLink(deepLinkData)
        }
        activate()
    }
}
