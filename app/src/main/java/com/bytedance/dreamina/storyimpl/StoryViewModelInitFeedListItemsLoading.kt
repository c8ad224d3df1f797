/*
 * Stateless reducer, shared as a single object, that sets StoryStatus to LOADING with
 * LoadingType.INIT for the first feed load. Every other field of the state passes through
 * unchanged.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

object StoryViewModelInitFeedListItemsLoading : Lambda<StoryState>(1), Function1<StoryState, StoryState> {

    // Hotfix redirect, set at runtime when a patch is loaded.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Reserved for the hotfix runtime.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Because this is an object, the block runs once, when the singleton is first used. Only the
     * instance is passed to the proxy, since there are no constructor arguments.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 39304)
        }
    }

    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39302)
            if (result.a) {
                return result.b as StoryState
            }
        }
        return state.copy(status = StoryStatus.LOADING(LoadingType.INIT))
    }
}
