package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 角色生成确认响应 data
 *
 * - character: 角色资产
 * - character_id: 角色ID
 * - card: 应用卡片
 */
data class CharacterGenerateConfirmData(
    @SerializedName("character_id")
    val characterID: String? = null,

    @SerializedName("character")
    val character: Character? = null,

    @SerializedName("card")
    val card: AppCharacterCard? = null,
) : Serializable {
    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
