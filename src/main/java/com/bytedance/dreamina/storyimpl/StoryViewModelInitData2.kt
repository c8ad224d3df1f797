/*
 * Reducer that seeds the inspirations paging info from an initial integer cursor and the hasMore
 * and hasPrevious flags, leaving the rest of StoryState unchanged.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryViewModelInitData2 internal constructor(
    private val cursor: Int,
    private val hasMore: Boolean,
    private val hasPrevious: Boolean
) : Lambda<StoryState>(1), Function1<StoryState, StoryState> {

    // Reserved for the hotfix runtime.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // When a redirect is set, the Int and Boolean arguments are passed to the proxy
            // together with the instance.
            PatchProxy.a(cursor, hasMore, hasPrevious, this, redirect, false, 39297)
        }
    }

    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39296)
            if (result.a) {
                return result.b as StoryState
            }
        }
        val inspirationsPageInfo = state.inspirationsPageInfo
        // The cursor is stored as text in both cursor and initialCursor, so both start equal. For
        // example, cursor 20 gives "20" in each.
        val cursorText = cursor.toString()
        // The nested copy keeps the other fields of inspirationsPageInfo as they were.
        return state.copy(
            inspirationsPageInfo = inspirationsPageInfo.copy(
                cursor = cursor.toString(),
                initialCursor = cursorText,
                hasMore = hasMore,
                hasPrevious = hasPrevious
            )
        )
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
