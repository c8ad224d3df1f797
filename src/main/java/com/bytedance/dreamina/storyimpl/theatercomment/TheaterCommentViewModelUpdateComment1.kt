/*
 * Builds a state reducer that replaces the root comment list and recomputes the display rows from
 * it in one copy. The roots and rows it writes therefore come from the same list. The rows are
 * produced by the view model's buildRows using the captured context, and the list, view model and
 * context are all fixed at construction.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class TheaterCommentViewModelUpdateComment1 internal constructor(
    private val items: List<TheaterCommentItem>,
    private val model: TheaterCommentViewModel,
    private val context: TheaterCommentContext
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
        val patchRedirect: ChangeQuickRedirect? =
            TheaterCommentViewModelUpdateComment1.changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(items, model, context, this, patchRedirect, false, 51744)
        }
    }

    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        val patchRedirect: ChangeQuickRedirect? =
            TheaterCommentViewModelUpdateComment1.changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 51745)
            if (localRedirectResult.a) {
                return localRedirectResult.b as TheaterCommentUiState
            }
        }
        // buildRows is called each time this reducer is applied, not when it is constructed. An
        // empty items list leaves roots empty.
        return state.copy(
            roots = this.items,
            rows = this.model.buildRows(this.items, this.context)
        )
    }
}
