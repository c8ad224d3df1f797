/*
 * Lists the allowed target cluster keys for one rule, empty by default.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class ModelSwitchClusterRuleConfig(
    @SerializedName("allowedTargetClusterKeys")
    val allowedTargetClusterKeys: List<String> = emptyList()
)
