package com.tordetix.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Config for Remix feature
 */
data class RemixConfig(
    @SerializedName("is_remix_enable")
    val enableRemix: Boolean = true,
    @SerializedName("tabs_list")
    val tabsList: List<String> = listOf("inspiration", "creation", "portfolio"),
    @SerializedName("default_tab")
    val defaultTab: String = "creation",
    @SerializedName("show_prompt")
    val showPrompt: Boolean = false,
    @SerializedName("enable_local_cache")
    val enableLocalCache: Boolean = true,
    @SerializedName("generator_pick_settings")
    val generatorPickSettings: PickSettings = PickSettings(
        type = "image",
        limit = 2,
        isShowTime = true
    ),
    @SerializedName("media_pick_settings")
    val mediaPickSettings: PickSettings = PickSettings(
        type = "image",
        limit = 1,
        isShowTime = false
    ),
    @SerializedName("publish_pick_settings")
    val publishPickSettings: PickSettings = PickSettings(
        type = "all",
        limit = 1,
        isShowTime = false,
        maxVideoDuration = 16000
    ),
    @SerializedName("character_settings")
    val characterSettings: CharacterSettings = CharacterSettings(),
    @SerializedName("short_drama_continuation_settings")
    val shortDramaContinuationSettings: ShortDramaContinuationSettings = ShortDramaContinuationSettings(),
    @SerializedName("real_person_character_async_settings")
    val realPersonCharacterAsyncSettings: RealPersonCharacterAsyncSettings = RealPersonCharacterAsyncSettings(),
    @SerializedName("role_list_config")
    val roleListConfig: RoleListConfig = RoleListConfig()
) : IConfig<RemixConfig>
