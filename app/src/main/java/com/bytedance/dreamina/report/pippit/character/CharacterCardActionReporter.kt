/*
 * Carries one character_card_action event, with each constructor field tagged by its report key.
 * Only characterStatus, beforeCharacterStatus and templateId are optional, and they default to
 * null. Unlike the upload reporter, it adds no field-specific verifier.
 */
package com.bytedance.dreamina.report.pippit.character

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Pippit 角色卡片行为上报。
 *
 * 事件:character_card_action
 */
data class CharacterCardActionReporter(
    @SerializedName("action")
    private var action: String,
    @SerializedName("character_id")
    private var characterId: String,
    @SerializedName("character_name")
    private var characterName: String,
    @SerializedName("character_type")
    private var characterType: String,
    // 是否是自己
    @SerializedName("is_self")
    private var isSelf: Int,
    // 作者 id
    @SerializedName("author_id")
    private var authorId: String,
    // 排名
    @SerializedName("rank")
    private var rank: Int,
    // 角色卡状态
    @SerializedName("character_status")
    private var characterStatus: String? = null,
    // 角色卡状态变更之前的状态
    @SerializedName("before_character_status")
    private var beforeCharacterStatus: String? = null,
    // 模版 id
    @SerializedName("template_id")
    private var templateId: String? = null,
    // 事件发生的页面
    @SerializedName("current_page")
    private var currentPage: String,
) : Reportable("character_card_action") {

    companion object {}

    /**
     * The list holds only BooleanVerifier for this event. No rule is added here for action, rank
     * or the status pair, so their checks rest on BooleanVerifier alone.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(
            BooleanVerifier(getEvent()),
        )
    }
}
