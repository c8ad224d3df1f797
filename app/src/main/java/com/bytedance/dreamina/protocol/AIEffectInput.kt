/*
 * Carries a request to run an AI effect: id, input resources, request key, generate type and seed,
 * all nullable and named in JSON via @SerializedName.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIEffectInput(
    @SerializedName("ai_effect_id")
    val aiEffectId: Long? = null,
    @SerializedName("inputs")
    val inputs: List<AIEffectInputResource>? = null,
    @SerializedName("req_key")
    val reqKey: String? = null,
    @SerializedName("generate_type")
    val generateType: Int? = null,
    @SerializedName("seed")
    val seed: Long? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
