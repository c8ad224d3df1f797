/*
 * Feature flags for material favorites. Each Boolean maps to a server key and defaults to false,
 * so a missing key leaves that favorite off.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

/**
 * 素材收藏功能灰度
 */
data class MaterialCollectABConfig(
    // 变声
    @SerializedName("group_voice_change_panel") var enableVoiceChangeCollect: Boolean = false,
    // 转场
    @SerializedName("group_video_transition_panel") var enableTransitionCollect: Boolean = false,
    // 素材库集合
    @SerializedName("group_material_repo") var enableMaterialLibCollect: Boolean = false,
    // 字体
    @SerializedName("enable_font_favorite") var enableFontCollect: Boolean = false,
    // 音色
    @SerializedName("enable_tts_favorite") var enableToneCollect: Boolean = false,
    // 模板
    @SerializedName("enable_subtitle_template_favorite") var enableSubtitleTemplateCollect: Boolean = false
) : IConfig<MaterialCollectABConfig> {

    /**
     * Every constructor parameter has a default, so the no-argument constructor exists and the
     * inherited reflective create can use it.
     */
    override fun create(): MaterialCollectABConfig {
        return super.create()
    }

    /**
     * Delegates to IConfig, so this config has no interceptor.
     */
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
