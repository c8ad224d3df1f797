/*
 * Wraps a TextFieldValue in a state reducer that returns a copy of TheaterCommentUiState whose
 * inputValue is replaced by the captured value, with all other state fields kept. The value is
 * fixed at construction, so each new text edit needs a new instance.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class TheaterCommentViewModelUpdateInputValue1 internal constructor(
    private val value: TextFieldValue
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
            TheaterCommentViewModelUpdateInputValue1.changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(value, this, patchRedirect, false, 51746)
        }
    }

    /**
     * A non-null changeQuickRedirect can short-circuit this: if the returned PatchProxyResult has
     * a set to true, its b is returned in place of the copy.
     */
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        val patchRedirect: ChangeQuickRedirect? =
            TheaterCommentViewModelUpdateInputValue1.changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 51747)
            if (localRedirectResult.a) {
                return localRedirectResult.b as TheaterCommentUiState
            }
        }
        return state.copy(
            inputValue = value
        )
    }
}
