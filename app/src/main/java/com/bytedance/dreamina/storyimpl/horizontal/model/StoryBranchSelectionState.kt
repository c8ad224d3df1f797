/*
 * Immutable snapshot of branch-selection state: visibility, branch and selected inspiration ids,
 * candidate feeds, and flags for auto-selecting the first branch and auto-play. hasCandidateFeeds
 * reports whether any candidates exist.
 */
package com.bytedance.dreamina.storyimpl.horizontal.model

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class StoryBranchSelectionState(
    val isVisible: Boolean = false,
    val branchId: String? = null,
    val selectedInspirationId: String? = null,
    val candidateFeeds: List<StoryFeed> = emptyList(),
    val autoSelectFirstBranch: Boolean = false,
    val isAutoPlayEnabled: Boolean = false
) {
    fun hasCandidateFeeds(): Boolean {
        val changeQuickRedirect = patchRedirect
        // When patchRedirect is set and PatchProxy.a reports the call as handled through
        // dispatch.a, dispatch.e is returned in place of the list check.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 42357)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        return !candidateFeeds.isEmpty()
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
