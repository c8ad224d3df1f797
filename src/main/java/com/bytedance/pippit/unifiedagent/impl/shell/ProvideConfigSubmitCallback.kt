/*
 * Runs after a submit, calling the config's own afterSubmit hook first if it is set. Only when
 * persistSettings is true does it then save the history conversation settings and reapply them
 * from the current session state.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxConfig

private class ProvideConfigSubmitCallback(
    private val config: InputBoxConfig,
    private val persistSettings: Boolean,
    private val fragment: UnifiedAgentInputBoxFragment,
) : () -> Unit {
    override fun invoke() {
        config.afterSubmit?.invoke()
        if (!persistSettings) {
            return
        }
        fragment.persistHistoryConversationSettings()
        // Cleared before the reapply on the next line, so that call runs with
        // historySettingsRestored false.
        fragment.historySettingsRestored = false
        fragment.applyHistoryConversationSettings(fragment.sessionViewModel.currentValue)
    }
}
