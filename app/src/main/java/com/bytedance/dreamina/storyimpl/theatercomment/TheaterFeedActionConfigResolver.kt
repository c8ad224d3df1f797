/*
 * Decides whether comments are enabled for a feed item. A null item, or one that is not a nest
 * drama, yields false. Otherwise the value comes from TheaterCommentEntryConfigSettings, and any
 * failure reading it is logged through BLog rather than propagated to the caller.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.settings.story.TheaterCommentEntryConfig
import com.bytedance.dreamina.settings.story.TheaterCommentEntryConfigSettings
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

object TheaterFeedActionConfigResolver {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 51794)
        }
    }

    /**
     * Cases: a null item gives false; an item whose isNestDrama() is false gives false without
     * reading settings; a nest drama with a readable config gives its enableComment; a nest drama
     * whose read or cast throws gives true.
     */
    fun resolve(item: InspirationItem?): TheaterFeedActionConfig {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(item, this, patchRedirect, false, 51792)
            if (localRedirectResult.a) {
                return localRedirectResult.b as TheaterFeedActionConfig
            }
        }
        if (item == null || !item.isNestDrama()) {
            return TheaterFeedActionConfig(enableComment = false)
        }
        // runCatching also covers the cast, so a config object that is not a
        // TheaterCommentEntryConfig ends up on the logged fallback path instead of crashing
        // resolve.
        val runCatching = runCatching {
            (TheaterCommentEntryConfigSettings::class.obtainConfig() as TheaterCommentEntryConfig).enableComment
        }
        val t = runCatching.exceptionOrNull()
        if (t != null) {
            BLog.logThrowableWithMessage(
                "TheaterFeedActionConfigResolver",
                "resolve enable_comment failed",
                t
            )
        }
        // Comments stay enabled when the setting cannot be read
        return TheaterFeedActionConfig(runCatching.getOrElse { true })
    }
}
