package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

/**
 * 创作引导
 *
 * @property id id
 * @property text 文案
 * @property starlingKey 文案的 starling key
 * @property acceptText 采纳文案
 * @property platforms 平台列表
 * @property surfaces 页面列表
 * @property cooldownSessions 冷却会话数
 * @property startMs 生效开始时间（毫秒）
 * @property endMs 生效截止时间（毫秒）
 */
data class CreationTip(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("starling_key")
    val starlingKey: String = "",
    @SerializedName("accept_text")
    val acceptText: String = "",
    @SerializedName("platforms")
    val platforms: List<String> = emptyList(),
    @SerializedName("surfaces")
    val surfaces: List<String> = emptyList(),
    @SerializedName("cooldown_sessions")
    val cooldownSessions: Int = 0,
    @SerializedName("start_ms")
    val startMs: Long = 0L,
    @SerializedName("end_ms")
    val endMs: Long = 0L,
)
