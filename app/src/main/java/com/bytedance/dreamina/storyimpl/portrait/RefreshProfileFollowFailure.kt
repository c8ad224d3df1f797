/*
 * Handles a failed refresh of profile follow state by logging a warning under
 * StoryFeedViewModel.TAG that names the target string and carries the Throwable. It neither
 * returns a value nor rethrows, so the failure ends at the log.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Lambda

class RefreshProfileFollowFailure(
    private val target: String
) : Lambda<Unit>(1), (Throwable) -> Unit {
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    @Transient
    @Volatile
    public var robustFieldMap: Any? = null
    
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(target, this, changeQuickRedirect, false, 43246)
        }
    }
    
    public override fun invoke(throwable: Throwable): Unit {
        // An installed redirect that reports isSupported skips the log entirely.
        if (changeQuickRedirect != null && PatchProxy.proxy(throwable, this, changeQuickRedirect, false, 43247).isSupported) {
            return;
         }
        BLog.warnf(StoryFeedViewModel.TAG, "[refreshProfileFollowState] failed, target=" +
                target, throwable)
     }
    
}
