/*
 * Models one AI effect under JSON keys bound by Gson's @SerializedName: identity, status, example
 * and header images, the user inputs it takes, commerce data, output size, request key and
 * generate type. Every property is nullable with a null default, so an absent key leaves it null.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIEffect(
    @SerializedName("ai_effect_id")
    val aiEffectId: String? = null,
    @SerializedName("status")
    val status: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("list_examples")
    val listExamples: List<ImageInfo>? = null,
    @SerializedName("detail_header_images")
    val detailHeaderImages: List<ImageInfo>? = null,
    @SerializedName("inputs")
    val inputs: List<AIEffectUserInput>? = null,
    @SerializedName("commerce_info")
    val commerceInfo: CommerceReqInfo? = null,
    @SerializedName("work_width")
    val workWidth: Int? = null,
    @SerializedName("work_height")
    val workHeight: Int? = null,
    @SerializedName("req_key")
    val reqKey: String? = null,
    @SerializedName("generate_type")
    val generateType: Int? = null,
    @SerializedName("list_examples_input")
    val listExamplesInput: List<ImageInfo>? = null,
) : Serializable {
    /**
     * Yields only the class name, so printing an instance shows no field values.
     */
    override fun toString(): String {
        return javaClass.name
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
