/*
 * Reducer that swaps in the speechAsrState captured at construction and leaves every other
 * InputBoxUiState field as copy keeps it. The constructor and invoke both read the shared
 * companion changeQuickRedirect first.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.speech.SpeechAsrState

internal class PublishSpeechAsrStateLambda(private val speechAsrState: SpeechAsrState) :
    Function1<InputBoxUiState, InputBoxUiState> {
    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(speechAsrState, this, redirect, false, 85350)
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 85349)
            // When a is true, b cast to InputBoxUiState becomes the result and the copy below is
            // skipped.
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        return state.copy(
            speechAsrState = speechAsrState,
        )
    }

    /**
     * Shared by every instance, so setting it affects all reducers of this class at once.
     */
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
