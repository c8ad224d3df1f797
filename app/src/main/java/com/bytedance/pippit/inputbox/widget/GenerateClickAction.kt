/*
 * Handles the generate click by recording a submit-click analytics event from the view model's
 * config, batch context, current input text and preloaded skill, then gating the real submission
 * behind checkLoginThen. The tracking params built first serve both outcomes: they go into a
 * failure report if login is cancelled, or into the Confirm intent sent to the view model.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill

class GenerateClickAction internal constructor(
    private val fragment: InputBoxFragment
) : Function0<Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83164).isSupported) {
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83163).isSupported) {
            return
        }

        // Tracking runs before the login check, so the click is logged even when login is
        // cancelled. currentState() must be an InputBoxUiState and preloadSkillFlow must hold an
        // InputBoxPreloadSkill or null, or the casts throw.
        val analyticsTrackParams = InputBoxAgentSubmitMonitorHelper.trackSubmitClick(
            config = fragment.viewModel.config,
            context = fragment.viewModel.buildBatchContext(),
            inputText = (fragment.viewModel.currentState() as InputBoxUiState).inputText.text,
            skillById = fragment.viewModel.preloadSkillFlow.value as InputBoxPreloadSkill?
        )
        fragment.checkLoginThen(
            loginScene = "input_box_generate",
            failureMessage = "\u767b\u5f55\u53d6\u6d88\uff0c\u4e0d\u53d1\u9001\u751f\u6210\u8bf7\u6c42",
            onCancel = {
                if (!(changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83159).isSupported)) {
                    fragment.reportAgentSubmit("fail", "login_cancel", analyticsTrackParams)
                }
            }
        ) {
            if (!(changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 83161).isSupported)) {
                fragment.viewModel.sendIntent(InputBoxIntent.Confirm(analyticsTrackParams))
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
