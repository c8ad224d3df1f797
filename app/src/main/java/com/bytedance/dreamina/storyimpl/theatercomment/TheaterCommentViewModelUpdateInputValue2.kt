/*
 * Performs the same reduction as TheaterCommentViewModelUpdateInputValue1: a TheaterCommentUiState
 * copy with inputValue set to the captured TextFieldValue and everything else unchanged. Each
 * instance holds one fixed value, so every edit needs a fresh instance.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class TheaterCommentViewModelUpdateInputValue2 internal constructor(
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
            TheaterCommentViewModelUpdateInputValue2.changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(value, this, patchRedirect, false, 51748)
        }
    }

    /**
     * Only a redirect result whose a is true replaces the copy, and then its b is returned
     * instead.
     */
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        val patchRedirect: ChangeQuickRedirect? =
            TheaterCommentViewModelUpdateInputValue2.changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(state, this, patchRedirect, false, 51749)
            if (localRedirectResult.a) {
                return localRedirectResult.b as TheaterCommentUiState
            }
        }
        return state.copy(
            inputValue = value
        )
    }
}
