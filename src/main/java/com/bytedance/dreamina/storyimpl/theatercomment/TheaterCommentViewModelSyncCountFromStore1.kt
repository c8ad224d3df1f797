/*
 * Creates a state reducer that writes a captured Long into syncedCommentCount of
 * TheaterCommentUiState and keeps every other field. The count is fixed when the instance is
 * built. A reducer made with 5 therefore writes 5 whenever it is applied, whatever the store holds
 * by then.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class TheaterCommentViewModelSyncCountFromStore1 internal constructor(
    private val count: Long
) : Lambda<TheaterCommentUiState>(1), Function1<TheaterCommentUiState, TheaterCommentUiState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect: ChangeQuickRedirect? = TheaterCommentViewModelSyncCountFromStore1.changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(count, this, patchRedirect, false, 51734)
        }
    }

    /**
     * Applying it twice yields the same state. A redirect result whose a is true returns b and
     * skips the copy.
     */
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        val patchRedirect: ChangeQuickRedirect? = TheaterCommentViewModelSyncCountFromStore1.changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 51735)
            if (localRedirectResult.a) {
                return localRedirectResult.b as TheaterCommentUiState
            }
        }
        return state.copy(
            syncedCommentCount = count
        )
    }
}
