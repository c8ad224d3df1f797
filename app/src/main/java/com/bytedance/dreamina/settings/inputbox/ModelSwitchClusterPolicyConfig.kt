/*
 * Pairs a lockedToast string with a map from source cluster key to a rule; both default to empty.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class ModelSwitchClusterPolicyConfig(
    @SerializedName("lockedToast")
    val lockedToast: String = "",
    @SerializedName("rulesBySourceClusterKey")
    val rulesBySourceClusterKey: Map<String, ModelSwitchClusterRuleConfig> = emptyMap()
)
