/*
 * Parsed by Gson from either snake_case or camelCase keys, and turned into the settings-layer
 * ModelSwitchClusterPolicyConfig.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelSwitchClusterPolicyConfig
import com.google.gson.annotations.SerializedName

data class AvailableModelSwitchClusterPolicy(
    @SerializedName("locked_toast", alternate = ["lockedToast"])
    private var lockedToast: String? = null,
    @SerializedName("rules_by_source_cluster_key", alternate = ["rulesBySourceClusterKey"])
    private var rulesBySourceClusterKey: Map<String, AvailableModelSwitchClusterRule> = emptyMap(),
) {
    /**
     * A null lockedToast becomes an empty string. Each rule keeps its source cluster key and is
     * converted through its own toConfig.
     */
    fun toConfig(): ModelSwitchClusterPolicyConfig {
        return ModelSwitchClusterPolicyConfig(
            lockedToast = lockedToast.orEmpty(),
            rulesBySourceClusterKey = rulesBySourceClusterKey.mapValues { (_, rule) ->
                rule.toConfig()
            },
        )
    }
}
