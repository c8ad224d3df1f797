/*
 * Holds experiment, group and config version keys that Gson maps from snake_case JSON names.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null.
 */
data class AgentEntryExperimentSnapshot(
    @SerializedName("experiment_key")
    val experimentKey: String? = null,
    @SerializedName("group_key")
    val groupKey: String? = null,
    @SerializedName("config_version")
    val configVersion: String? = null
)
