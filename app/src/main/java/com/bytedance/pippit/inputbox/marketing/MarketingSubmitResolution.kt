/*
 * Pairs an optional submit snapshot with an optional blocking message.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingSubmitResolution(
    val snapshot: MarketingSubmitSnapshot?,
    val blockMessage: String?
) {
    val isUnblocked: Boolean
        get() = blockMessage == null
}
