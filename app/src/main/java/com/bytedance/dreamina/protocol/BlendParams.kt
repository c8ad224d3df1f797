/*
 * Bundles a blend request's Gson-mapped settings: the BlendAbility list, model and sampling
 * values, prompt placeholders, style reference and item URLs, each nullable so missing keys stay
 * null. It is Java-serializable, and the data-class equals compares these constructor properties
 * only.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendParams(
    @SerializedName("ability_list")
    val abilityList: List<BlendAbility>? = null,
    @SerializedName("has_item_urls")
    val hasItemUrls: Boolean? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("sample_steps")
    val sampleSteps: Long? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("prompt_placeholder_info_list")
    val promptPlaceholderInfoList: List<BlendPromptPlaceHolderInfo>? = null,
    @SerializedName("style_reference")
    val styleReference: StyleReference? = null,
    @SerializedName("item_urls")
    val itemUrls: List<String>? = null,
    @SerializedName("sample_strength")
    val sampleStrength: Double? = null
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Returns only the class name, so toString never exposes item URLs or prompt data.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
