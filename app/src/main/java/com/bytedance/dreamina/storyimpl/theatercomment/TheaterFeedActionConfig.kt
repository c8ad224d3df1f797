/*
 * Holds the single switch that decides whether the theater feed offers comments;
 * TheaterFeedActionConfigResolver.resolve is what produces it from the feed item and the settings.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class TheaterFeedActionConfig(
    val enableComment: Boolean,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = TheaterFeedActionConfig.changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(enableComment, this, patchRedirect, false, 51789)
        }
    }

    /**
     * Keeps the data-class toString shape, so enableComment=true prints as
     * "TheaterFeedActionConfig(enableComment=true)", unless a redirect result with a set to true
     * supplies its b string instead.
     */
    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = TheaterFeedActionConfig.changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 51790)
            if (localRedirectResult.a) {
                return localRedirectResult.b as String
            }
        }
        return "TheaterFeedActionConfig(enableComment=$enableComment)"
    }
}
