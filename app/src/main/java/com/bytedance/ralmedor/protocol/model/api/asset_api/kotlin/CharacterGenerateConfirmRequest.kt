package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 角色生成确认请求
 *
 * - task_id: 异步任务ID
 * - candidate_id: 用户选择的候选ID
 */
data class CharacterGenerateConfirmRequest(
    @SerializedName("task_id")
    val taskID: String? = null,

    @SerializedName("candidate_id")
    val candidateID: String? = null,

    /** 角色名称（可选） */
    @SerializedName("character_name")
    val characterName: String? = null,

    /** 幂等键（可选） */
    @SerializedName("idempotent_key")
    val idempotentKey: String? = null,
) : Serializable {
    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
