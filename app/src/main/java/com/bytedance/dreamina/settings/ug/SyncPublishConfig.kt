/*
 * Holds the sync-publish settings parsed by Gson: a feature flag, a list of disabled scene names,
 * and nested popup and auto-publish settings.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps these
 * defaults for fields missing from the JSON.
 */
data class SyncPublishConfig(
    @SerializedName("feature_enabled")
    val featureEnabled: Boolean = false,

    @SerializedName("disabled_scenes")
    val disabledScenes: List<String> = emptyList(),

    @SerializedName("education_popup")
    val educationPopup: SyncPublishEducationPopupConfig = SyncPublishEducationPopupConfig(),

    @SerializedName("auto_publish_when_share_douyin")
    val autoPublishWhenShareDouyin: SyncPublishAutoPublishConfig = SyncPublishAutoPublishConfig(),
) : IConfig<SyncPublishConfig>
