/*
 * Decides whether creation tips are on by reading the experiment settings' isV1 flag, then narrows
 * that answer by a caller's disable flag or by the task type.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentConfig
import com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.mimenix.config.obtainConfig

object CreationTipsExperiment {
    /**
     * Calls obtainConfig on each read rather than storing the result.
     */
    val isEnabled: Boolean
        get() {
            val config: CreationTipsExperimentConfig = obtainConfig(CreationTipsExperimentSettings::class)
            return config.isV1
        }

    fun isEnabledUnless(disabled: Boolean): Boolean = !disabled && isEnabled

    /**
     * Tasks that need ASR are never eligible, and only UnifiedAgent and NestAgent follow the
     * experiment flag; every other task type returns false.
     */
    fun isEnabledForTask(taskType: PromptSugTaskType, requiresAsr: Boolean): Boolean {
        if (requiresAsr) return false
        return when (taskType) {
            PromptSugTaskType.UnifiedAgent,
            PromptSugTaskType.NestAgent -> isEnabled
            else -> false
        }
    }
}
