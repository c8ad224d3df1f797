/*
 * Holds one strategy action that Gson reads from snake_case JSON keys, with every field nullable
 * and defaulting to null. Callers can ask whether its condition is usable and whether frequency
 * control lets the action run. The frequency check logs its result through UGStrategyManager.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.mimenix.ug.common.strategy.event.matcher.checkFrequency
import com.mimenix.ug.common.strategy.impl.UGStrategyManager

data class Action(
    @SerializedName("action_type") val actionType: String? = null,
    @SerializedName("action_condition") val actionCondition: SubCondition? = null,
    @SerializedName("action_frequency_control") val actionFrequencyControl: ActionFrequencyControl? = null,
    @SerializedName("action_permissions") val actionPermissions: List<ActionPermission>? = null,
    @SerializedName("action_content") val actionContent: JsonObject? = null
) {
    fun hasValidCondition(): Boolean {
        // The condition is valid only when it is non-null and has either both a sub-operator and a
        // sub-condition, or calc operator info on its own.
        if (actionCondition != null
            && ((actionCondition?.subOperator != null && actionCondition?.subCondition != null)
                || actionCondition?.calcOperatorInfo != null)
        ) {
            return true
        }
        return false
    }
    fun isFrequencyAllowed(taskKey: String): Boolean {
        val frequencyRuleStr = StringBuilder()
        // A missing frequency control means the action is allowed. checkFrequency receives
        // frequencyRuleStr, whose text is then added to the log line.
        val isAllowed = actionFrequencyControl?.let {
            it.checkFrequency(frequencyRuleStr)
        } ?: true
        UGStrategyManager.logInfo("$taskKey is frequency limited:${!isAllowed} $frequencyRuleStr")
        return isAllowed
    }
}
