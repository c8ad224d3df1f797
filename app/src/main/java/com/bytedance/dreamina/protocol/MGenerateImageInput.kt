/*
 * Carries an api string alongside six optional payloads: generate, blend, mix blend, painting,
 * super resolution and normal HD requests. Gson serializes them under the annotated keys. Nothing
 * here checks which payloads, or how many, are set. Equality and hashing cover all seven fields.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGenerateImageInput(
    @SerializedName("api")
    val api: String? = null,
    @SerializedName("generate_req")
    val generateReq: MGenerateReq? = null,
    @SerializedName("blend_req")
    val blendReq: MBlendReq? = null,
    @SerializedName("mix_blend_req")
    val mixBlendReq: MMixBlendReq? = null,
    @SerializedName("painting_req")
    val paintingReq: MPaintingReq? = null,
    @SerializedName("super_resolution_req")
    val superResolutionReq: MSuperResolutionReq? = null,
    @SerializedName("normal_hd_req")
    val normalHdReq: MNormalHdReq? = null,
) : Serializable {
    /**
     * Returns just the class name, so string output hides the api and every payload.
     */
    override fun toString(): String = javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other is MGenerateImageInput && api == other.api && generateReq == other.generateReq && blendReq == other.blendReq && mixBlendReq == other.mixBlendReq && paintingReq == other.paintingReq && superResolutionReq == other.superResolutionReq && normalHdReq == other.normalHdReq) return true
        return false
    }

    /**
     * Folds the seven fields in declaration order as 31 * res + h, with null counted as 0. If only
     * api is set, its hash is multiplied by 31^6 = 887503681, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var res = 0
        res = 31 * res + (api?.hashCode() ?: 0)
        res = 31 * res + (generateReq?.hashCode() ?: 0)
        res = 31 * res + (blendReq?.hashCode() ?: 0)
        res = 31 * res + (mixBlendReq?.hashCode() ?: 0)
        res = 31 * res + (paintingReq?.hashCode() ?: 0)
        res = 31 * res + (superResolutionReq?.hashCode() ?: 0)
        res = 31 * res + (normalHdReq?.hashCode() ?: 0)
        return res
    }
}
