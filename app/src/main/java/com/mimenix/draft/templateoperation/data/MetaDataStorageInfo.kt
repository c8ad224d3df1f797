/*
 * Holds the metadata that goes with a template edit or export, readable and writable by Gson,
 * kotlinx.serialization and Java serialization. Every constructor parameter has a default, so JSON
 * that lacks a key still decodes and the field takes that default. The shared empty instance and
 * the isValid check let callers tell real metadata from that blank default.
 */
package com.mimenix.draft.templateoperation.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaDataStorageInfo(
    @SerializedName("template_id")
    @SerialName("template_id")
    val templateId: String = "",
    @SerializedName("export_type")
    @SerialName("export_type")
    val exportType: String = "",
    @SerializedName("edit_type")
    @SerialName("edit_type")
    val editType: String = "edit",
    @SerializedName("edit_source")
    @SerialName("edit_source")
    val editSource: String = "",
    @SerializedName("transfer_method")
    @SerialName("transfer_method")
    val transferMethod: String = "",
    @SerializedName("enter_from")
    @SerialName("enter_from")
    val enterFrom: String = "",
    @SerializedName("is_ad_maker")
    @SerialName("is_ad_maker")
    val isAdMaker: Boolean = false,
    @SerializedName("ads_templateId")
    @SerialName("ads_templateId")
    val adsTemplateId: String = "",
    @SerializedName("ad_type")
    @SerialName("ad_type")
    val adType: String = "",
    @SerializedName("greenscreen_layout_type")
    @SerialName("greenscreen_layout_type")
    val greenscreenLayoutType: String = "",
    @SerializedName("businessTemplateId")
    val businessTemplateId: String = "",
    @SerializedName("businessComponentId")
    val businessComponentId: String = "",
    @SerializedName("ad_ai_avatar_params")
    @SerialName("ad_ai_avatar_params")
    val adAiAvatarParams: String = "",
    @SerializedName("isFromEditor")
    val isFromEditor: Int? = null,
    @SerializedName("editorScene")
    val editorScene: String? = null,
    @SerializedName("campaignKey")
    val campaignKey: String? = null,
    @SerializedName("subCampaignKey")
    val subCampaignKey: String? = null,
    @SerializedName("campaignToken")
    val campaignToken: String? = null,
    @SerializedName("capabilityName")
    val capabilityName: String? = null,
    @SerializedName("capabilityExtra")
    val capabilityExtra: String? = null,
    @SerializedName("metaAdditionJsonString")
    val metaAdditionJsonString: String? = null,
    @SerializedName("watermark_removal_function_id")
    @SerialName("watermark_removal_function_id")
    val watermarkRemovalFunctionId: String? = null,
    @SerializedName("source_templateId")
    @SerialName("source_templateId")
    val sourceTemplateId: String? = null,
    @SerializedName("source_capabilityName")
    @SerialName("source_capabilityName")
    val sourceCapabilityName: String? = null,
    @SerializedName("capability_effect_id")
    @SerialName("capability_effect_id")
    val capabilityEffectId: String? = null
): java.io.Serializable {
    // Only templateId decides validity. An instance with adType set but templateId left as ""
    // still reports false.
    val isValid get() = templateId.isNotEmpty()

    companion object {
        // Sets the Java serialization stream version that this class writes and expects back.
        const val serialVersionUID = 1L

        // @JvmField makes this a plain static field for Java callers. Its templateId is empty, so
        // isValid is false.
        @JvmField
        val emptyMetadataInfo = MetaDataStorageInfo()
    }
}
