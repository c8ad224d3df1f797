/*
 * Carries the parameters of a blend request as an immutable value mapped to JSON by Gson, with
 * every field nullable and defaulting to null so a caller sets only what it needs. Each property
 * is bound to its JSON key through @SerializedName. Hand-written equals and hashCode walk the same
 * nineteen fields in the same order, which keeps them consistent for hashed collections. toString
 * prints only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * commerceHistoryId is bound to the JSON key "-" rather than a descriptive key like the other
 * fields.
 */
data class BlendReq(
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("sample_steps")
    val sampleSteps: Long? = null,
    @SerializedName("ability_list")
    val abilityList: List<ReqBlendAbility>? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("image_ratio")
    val imageRatio: Int? = null,
    @SerializedName("image_size")
    val imageSize: Int? = null,
    @SerializedName("large_image_info")
    val largeImageInfo: ReqImageInfo? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("history_option")
    val historyOption: HistoryOption? = null,
    @SerializedName("submit_id")
    val submitId: String? = null,
    @SerializedName("-")
    val commerceHistoryId: String? = null,
    @SerializedName("prompt_placeholder_info_list")
    val promptPlaceholderInfoList: List<BlendPromptPlaceHolderInfo>? = null,
    @SerializedName("sample_strength")
    val sampleStrength: Double? = null,
    @SerializedName("template_id")
    val templateId: String? = null,
    @SerializedName("client_trace_data")
    val clientTraceData: ClientTraceData? = null,
    @SerializedName("sub_template_id")
    val subTemplateId: String? = null,
    @SerializedName("is_queue")
    val isQueue: Boolean? = null,
    @SerializedName("item_id")
    val itemId: Long? = null
) : Serializable {
    /**
     * Returns only the runtime class name, com.bytedance.dreamina.protocol.BlendReq, so field
     * values never appear in string output as they would with the generated data-class toString.
     */
    override public fun toString(): String {
    return javaClass.name
    }
    /**
     * Equal only when every one of the nineteen fields matches under ==, which for nullable
     * properties means both are null or equals() returns true. Lists compare through List.equals.
     */
    override public fun equals(other:Any?):Boolean{
        
        // The identity check skips the field-by-field walk when both references are the same
        // instance.
        if (this === other) return true
        // Data classes are final, so this check rejects every other type and also null, which then
        // falls through to false.
        if ((other is BlendReq)){
            if(prompt!=other.prompt)
            return false
            if(model!=other.model)
            return false
            if(sampleSteps!=other.sampleSteps)
            return false
            if(abilityList!=other.abilityList)
            return false
            if(imageInfo!=other.imageInfo)
            return false
            if(imageRatio!=other.imageRatio)
            return false
            if(imageSize!=other.imageSize)
            return false
            if(largeImageInfo!=other.largeImageInfo)
            return false
            if(mode!=other.mode)
            return false
            if(historyOption!=other.historyOption)
            return false
            if(submitId!=other.submitId)
            return false
            if(commerceHistoryId!=other.commerceHistoryId)
            return false
            if(promptPlaceholderInfoList!=other.promptPlaceholderInfoList)
            return false
            // Compared as objects so that equals() semantics apply rather than IEEE 754
            if((sampleStrength as Any?)!=other.sampleStrength)
            return false
            if(templateId!=other.templateId)
            return false
            if(clientTraceData!=other.clientTraceData)
            return false
            if(subTemplateId!=other.subTemplateId)
            return false
            if(isQueue!=other.isQueue)
            return false
            if(itemId!=other.itemId)
            return false
            return true
        }
        
        return false
    }
    /**
     * Folds the same fields as equals, in the same order, with multiplier 31 and a null field
     * counted as 0, so equal objects give equal hashes. With every field null the result is 0.
     * With only isQueue = true, the isQueue step adds Boolean's 1231 and the itemId step turns
     * that into 31*1231 = 38161.
     */
    override public fun hashCode():Int{
        
        var result=prompt?.hashCode()?:0
        result=31*result+(model?.hashCode()?:0)
        result=31*result+(sampleSteps?.hashCode()?:0)
        result=31*result+(abilityList?.hashCode()?:0)
        result=31*result+(imageInfo?.hashCode()?:0)
        result=31*result+(imageRatio?.hashCode()?:0)
        result=31*result+(imageSize?.hashCode()?:0)
        result=31*result+(largeImageInfo?.hashCode()?:0)
        result=31*result+(mode?.hashCode()?:0)
        result=31*result+(historyOption?.hashCode()?:0)
        result=31*result+(submitId?.hashCode()?:0)
        result=31*result+(commerceHistoryId?.hashCode()?:0)
        result=31*result+(promptPlaceholderInfoList?.hashCode()?:0)
        // Double.hashCode is consistent with Double.equals, matching the object comparison used
        // for sampleStrength in equals.
        result=31*result+(sampleStrength?.hashCode()?:0)
        result=31*result+(templateId?.hashCode()?:0)
        result=31*result+(clientTraceData?.hashCode()?:0)
        result=31*result+(subTemplateId?.hashCode()?:0)
        result=31*result+(isQueue?.hashCode()?:0)
        result=31*result+(itemId?.hashCode()?:0)
        return result
    }
}
