/*
 * Describes, as Gson-mapped data, how one input-box entry picks its models: which model keys are
 * enabled, split into video and image lists, and which key is the default overall, per VIP-level
 * string and for smart auto mode. It also carries per-model overrides, old-channel hiding, folding
 * and redirect rules, and a cluster policy for switching models.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use; keys
 * missing from the JSON then keep these defaults, and the nullable enabled stays null rather than
 * false.
 */
data class EntryProfileConfig(
    @SerializedName("entryId")
    val entryId: String = "",
    @SerializedName("defaultModelKey")
    val defaultModelKey: String = "",
    @SerializedName("defaultSmartAutoModelEnable")
    val defaultSmartAutoModelEnable: Boolean = false,
    @SerializedName("showAdvancedToolbar")
    val showAdvancedToolbar: Boolean = true,
    @SerializedName("modelButtonRedDotVersion")
    val modelButtonRedDotVersion: Int = 0,
    @SerializedName("enabledModelKeys")
    val enabledModelKeys: List<String> = emptyList(),
    @SerializedName("videoModelKeys")
    val videoModelKeys: List<String> = emptyList(),
    @SerializedName("imageModelKeys")
    val imageModelKeys: List<String> = emptyList(),
    @SerializedName("smartAutoModelKey")
    val smartAutoModelKey: String = "",
    @SerializedName("defaultModelKeyByVipLevel")
    val defaultModelKeyByVipLevel: Map<String, String> = emptyMap(),
    @SerializedName("overridesByModelKey")
    val overridesByModelKey: Map<String, ModelItemConfig> = emptyMap(),
    @SerializedName("oldChannelModelKeys")
    val oldChannelModelKeys: List<String> = emptyList(),
    @SerializedName("legacyInstallTimeBefore")
    val legacyInstallTimeBefore: Long = 0,
    @SerializedName("hideOldChannelsForFreeUser")
    val hideOldChannelsForFreeUser: Boolean = false,
    @SerializedName("foldOldChannelsForMemberUser")
    val foldOldChannelsForMemberUser: Boolean = false,
    @SerializedName("oldChannelRedirectModelKeyMap")
    val oldChannelRedirectModelKeyMap: Map<String, String> = emptyMap(),
    @SerializedName("modelSwitchClusterPolicy")
    val modelSwitchClusterPolicy: ModelSwitchClusterPolicyConfig = ModelSwitchClusterPolicyConfig(),
    @SerializedName("enabled")
    val enabled: Boolean? = null,
)
