/*
 * Reports events from the agent personalization settings popup through
 * InputBoxSettingPopupReporter, with a fixed edit type and category and with page and tab taken
 * from the shared report context. A show event is sent at most once per tracker instance. A
 * confirm event writes the draft's choices to JSON and passes the string as setting info. Each
 * flag is written as 1 or 0 only when the config has that dimension and the draft value is
 * non-null.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationConfig
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationDraft
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationKey
import org.json.JSONObject

class AgentPersonalizationTracker(
    private val context: InputBoxReportContext,
) {
    /**
     * Becomes true on the first trackShow, so later calls on the same instance report nothing.
     */
    private var shown = false

    fun trackShow() {
        if (shown) {
            return
        }
        shown = true
        reportSetting(action = "show", creditEditValue = null)
    }

    fun trackConfirm(
        draft: AgentPersonalizationDraft,
        config: AgentPersonalizationConfig,
    ) {
        val params = JSONObject().put("agent_mode", draft.workMode)
        params.putFlag(config, AgentPersonalizationKey.CREDIT_CONFIRMATION, "credits_confirm_status", draft.creditConfirmationEnabled)
        // Credits are added only when the credit dimension exists and confirmation is enabled; if
        // parseCreditThreshold returns null, the field is left out.
        if (config.findDimension(AgentPersonalizationKey.CREDIT_CONFIRMATION) != null &&
            draft.creditConfirmationEnabled == true) {
            draft.parseCreditThreshold()?.let { params.put("credits", it) }
        }
        params.putFlag(config, AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION, "ref_video_confirm", draft.referenceVideoConfirmationEnabled)
        params.putFlag(config, AgentPersonalizationKey.MEMORY, "memory_enabled", draft.memoryEnabled)
        params.putFlag(config, AgentPersonalizationKey.COUNTDOWN, "countdown_enabled", draft.countdownEnabled)

        reportSetting(action = "confirm", creditEditValue = params.toString())
    }

    private fun reportSetting(
        action: String,
        creditEditValue: String?,
    ) {
        InputBoxSettingPopupReporter(
            action = action,
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = "integrated_agent",
            category = "agent_personalization",
            settingInfo = creditEditValue,
        ).report()
    }

    companion object {
        private fun JSONObject.putFlag(
            config: AgentPersonalizationConfig,
            key: AgentPersonalizationKey,
            fieldName: String,
            value: Boolean?,
        ) {
            if (config.findDimension(key) != null && value != null) {
                put(fieldName, if (value) 1 else 0)
            }
        }
    }
}
