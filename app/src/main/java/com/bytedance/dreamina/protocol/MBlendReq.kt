/*
 * Bundles the parameters of a blend request for Gson under snake_case keys, with every field
 * optional. equals compares all six fields, and hashCode mixes the same six, so equal requests
 * hash alike.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MBlendReq(
    @SerializedName("core_param")
    val coreParam: GenCoreParam? = null,
    @SerializedName("ability_list")
    val abilityList: List<MReqBlendAbility>? = null,
    @SerializedName("image_size")
    val imageSize: Int? = null,
    @SerializedName("history_option")
    val historyOption: MHistoryOption? = null,
    @SerializedName("prompt_placeholder_info_list")
    val promptPlaceholderInfoList: List<BlendPromptPlaceHolderInfo>? = null,
    @SerializedName("postedit_param")
    val posteditParam: PostEditParam? = null,
) : Serializable {
    /**
     * Gives the class name only, so logs show no request content.
     */
    override fun toString(): String = javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other is MBlendReq && coreParam == other.coreParam && abilityList == other.abilityList && imageSize == other.imageSize && historyOption == other.historyOption && promptPlaceholderInfoList == other.promptPlaceholderInfoList && posteditParam == other.posteditParam) return true
        return false
    }

    override fun hashCode(): Int {
        // Starts at zero and folds each field in declaration order as 31 * res + h, with a null
        // field adding 0. If only imageSize = 2 is set, the result is 2 * 31^3 = 59582.
        var res = 0
        res = 31 * res + (coreParam?.hashCode() ?: 0)
        res = 31 * res + (abilityList?.hashCode() ?: 0)
        res = 31 * res + (imageSize?.hashCode() ?: 0)
        res = 31 * res + (historyOption?.hashCode() ?: 0)
        res = 31 * res + (promptPlaceholderInfoList?.hashCode() ?: 0)
        res = 31 * res + (posteditParam?.hashCode() ?: 0)
        return res
    }
}
