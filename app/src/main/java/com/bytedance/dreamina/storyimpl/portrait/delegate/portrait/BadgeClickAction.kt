/*
 * Badge click handler: a non-empty link is logged and opened via the delegate's host context, and
 * an empty link makes the click do nothing.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.mimenix.core.ext.openUrl
import com.mimenix.log.BLog

internal class BadgeClickAction(
    private val linkUrl: String,
    private val delegate: PortraitBottomInfoDelegate,
) : () -> Unit {
    override fun invoke() {
        if (linkUrl.isNotEmpty()) {
            BLog.d(
                PortraitBottomInfoDelegate.TAG,
                "[bindBadge] 点击徽章，跳转H5: $linkUrl"
            )
            delegate.requireHostContext().openUrl(linkUrl)
        }
    }
}
