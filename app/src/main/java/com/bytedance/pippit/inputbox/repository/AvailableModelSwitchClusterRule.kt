/*
 * Gson data class for a model-switch rule that lists the cluster keys a switch may target. It
 * accepts snake_case or camelCase JSON names and is turned into the settings-layer config by
 * toConfig.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelSwitchClusterRuleConfig
import com.google.gson.annotations.SerializedName

/**
 * 可转换为 [com.bytedance.dreamina.settings.inputbox.ModelSwitchClusterRuleConfig] 的数据类
 */
data class AvailableModelSwitchClusterRule(
    @SerializedName(value = "allowed_target_cluster_keys", alternate = ["allowedTargetClusterKeys"])
    private val allowedTargetClusterKeys: List<String> = emptyList()
) {

    fun toConfig() : ModelSwitchClusterRuleConfig {
        return ModelSwitchClusterRuleConfig(allowedTargetClusterKeys)
    }
}
