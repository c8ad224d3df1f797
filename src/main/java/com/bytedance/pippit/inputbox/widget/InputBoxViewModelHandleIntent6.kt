/*
 * Handles an InputBoxIntent.UpdateInputText. It first runs reduce with a SetContent mutation
 * holding the intent's text and the captured attachments, then overlays the captured video
 * preference config and original content. When flag is true it also resets prompt rewrite to IDLE,
 * with an empty error message and the panel collapsed. Otherwise those three fields come from the
 * incoming state. The constructor and invoke check the PatchProxy redirect first.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * value becomes originalContent and flag chooses whether prompt rewrite is reset. All five
 * arguments are fixed at construction and applied on every invoke.
 */
class InputBoxViewModelHandleIntent6(private val intent: InputBoxIntent, private val attachments: List<Attachment>, private val config: VideoPreferenceConfig, private val value: String, private val flag: Boolean) : Lambda<InputBoxUiState>(1), Function1<InputBoxUiState, InputBoxUiState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(intent, attachments, config, value, flag, this, quickRedirect, false, 85231).a) {
        }
    }

    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, quickRedirect, false, 85230)
            if (result.a) {
                return result.b as InputBoxUiState
            }
        }
        // The prompt-rewrite fields are read from state, not from reduce's result, so any change
        // reduce makes to them is replaced. videoPreferenceConfig and originalContent likewise
        // override reduce's output.
        return reduce(state, InputBoxContentMutation.SetContent(text = (intent as InputBoxIntent.UpdateInputText).text, attachments = this.attachments)).copy(videoPreferenceConfig = this.config, originalContent = this.value, promptRewriteState = if (this.flag) PromptRewriteState.IDLE else state.promptRewriteState, promptRewriteErrorMessage = if (this.flag) "" else state.promptRewriteErrorMessage, isPromptRewriteExpanded = if (this.flag) false else state.isPromptRewriteExpanded)
    }
}
