/*
 * Describes one "edit_voice_module" analytics event, whose name is passed to Reportable. The
 * fields carry the Gson keys given in SerializedName. Only action, voiceType and category must be
 * given. The other strings default to empty, the volumes to -1 and avatarId to null.
 */
package com.ralmedor.edit.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 语音模块埋点
 */
data class EditVoiceModuleReporter(
    @SerializedName("action") private val action: String,    // 操作
    @SerializedName("voice_type") private val voiceType: String,    // 配音类型
    @SerializedName("tab_name") private val tabName: String = "",   // 二级tab名
    @SerializedName("edit_type") private val editType: String = "", // 编辑类型
    @SerializedName("category") private val category: String,   // 一级类目
    @SerializedName("sub_category") private val subCategory: String = "",    // 二级类目
    @SerializedName("voice_id") private val voiceId: String = "",    // 音色ID
    @SerializedName("voice_name") private val voiceName: String = "",   // 音色名称
    @SerializedName("voice_rank") private val voiceRank: String = "",   // 音色在列表中位置
    @SerializedName("voice_global") private val voiceGlobal: String = "",   // 音色应用范围
    @SerializedName("volume_from") private val volumeFrom: Int = -1, // 音量调节前
    @SerializedName("volume_to") private val volumeTo: Int = -1, //音量调节后
    @SerializedName("volume_global") private val volumeGlobal: String = "", // 音量应用范围
    @SerializedName("avatar_id") private val avatarId: String? = null, // 数字人id
) : Reportable(
    event = "edit_voice_module"
) {
    /**
     * An empty companion object gives a target for companion extension functions, which can then
     * be called as EditVoiceModuleReporter.name().
     */
    companion object
}
