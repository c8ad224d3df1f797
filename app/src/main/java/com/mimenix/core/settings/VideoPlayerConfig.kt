package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Settings "lv_video_player_config" (player configuration): the engine's algorithm JSON strings,
 * the PCDN options and the codec switch, as VideoPlayerStrategyVideoCutImpl applies them.
 */
data class VideoPlayerConfig(
    @SerializedName("module_config")
    val moduleConfig: String = "",
    @SerializedName("play_load_config")
    val playLoadConfig: String = "",
    @SerializedName("pcdn_opt")
    val pcdnOpt: PcdnOpt = PcdnOpt(),
    @SerializedName("enable_code_opt")
    val enableCodeOpt: Boolean = false
) : IDefaultValueProvider<VideoPlayerConfig> {
    override fun create(): VideoPlayerConfig {
        return VideoPlayerConfig()
    }

    fun enablePcdn() = pcdnOpt.enable

    data class PcdnOpt(
        @SerializedName("enable")
        val enable: Boolean = false,
        @SerializedName("mdl_type")
        val mdlType: Int = 0,
        @SerializedName("ext_opts")
        val extOpts: JsonObject = JsonObject(),
        @SerializedName("ab_id")
        val abId: String = "",
        @SerializedName("ab_group")
        val abGroup: String = ""
    )
}
