/*
 * Forwards loaded feed items from a story state to StoryHomepageTemplateCardReflowNotifier, using
 * the initial default feed's resId as the candidate template and the init report params. An empty
 * item list publishes nothing. The publish result is ignored.
 */
@file:JvmName("StoryHomepageTemplateCardReflowNotifierKt")

package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal fun StoryState.reportTemplateCardReflow(
    items: List<InspirationItem>,
) {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patch = PatchProxy.a(
            this,
            items,
            null,
            redirect,
            true,
            38986
        )
        if (patch.a) {
            return
        }
    }
    if (items.isEmpty()) {
        return
    }
    StoryHomepageTemplateCardReflowNotifier.publish(
        items = items,
        candidateResId = initParams.defaultFeed?.resId,
        reportParams = initParams.reportParams,
    )
}

private var changeQuickRedirect: ChangeQuickRedirect? = null
