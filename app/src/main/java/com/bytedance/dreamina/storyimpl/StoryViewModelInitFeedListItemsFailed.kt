/*
 * Reducer that marks the initial feed load as failed by wrapping the given message in an
 * IllegalArgumentException inside StoryStatus.FAILED.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * The message is held until invoke and is the only data the failure carries.
 */
class StoryViewModelInitFeedListItemsFailed internal constructor(
    private val message: String
) : Lambda<StoryState>(1), Function1<StoryState, StoryState> {

    // Reserved for the hotfix runtime.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(message, this, redirect, false, 39305)
        }
    }

    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39306)
            if (result.a) {
                return result.b as StoryState
            }
        }
        // Only status changes, so the feed list and all other fields keep their values. A new
        // exception object is built on every invoke.
        return state.copy(status = StoryStatus.FAILED(IllegalArgumentException(message)))
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
