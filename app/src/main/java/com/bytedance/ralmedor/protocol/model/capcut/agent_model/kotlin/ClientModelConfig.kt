/*
 * Describes one selectable generation model as received from a server in JSON: its display text
 * and tag styling, audit keys, supported languages, durations and ratios, material limits, pricing
 * and benefit data, and feature switches. Gson maps each JSON key to the backing field named in
 * its SerializedName, and a key that is absent leaves that property null. The class replaces the
 * generated equals and hashCode with field-by-field versions that must stay in step with each
 * other. It also replaces toString so that it prints only the class name.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter is nullable and defaults to null, so on the JVM Kotlin also emits a
 * parameterless constructor, and Gson can build an instance from any subset of keys. A null
 * therefore means "not sent", and each Boolean is three-state: true, false or unknown. Java
 * serialization of an instance walks every nested object and collection held here, so all of them
 * must themselves be Serializable at run time. The data-class copy and componentN functions are
 * still generated, in parameter order.
 */
data class ClientModelConfig(
  @field:SerializedName("kind")
  val kind: String? = null,
  @field:SerializedName("key")
  val key: String? = null,
  @field:SerializedName("name")
  val name: String? = null,
  @field:SerializedName("abbreviated_name")
  val abbreviatedName: String? = null,
  @field:SerializedName("report_name")
  val reportName: String? = null,
  @field:SerializedName("description")
  val description: String? = null,
  @field:SerializedName("disabled")
  val disabled: Boolean? = null,
  @field:SerializedName("icon_url")
  val iconURL: String? = null,
  @field:SerializedName("placeholder")
  val placeholder: String? = null,
  @field:SerializedName("info_icon_tooltip")
  val infoIconTooltip: String? = null,
  @field:SerializedName("tag_name")
  val tagName: String? = null,
  @field:SerializedName("tag_background_color")
  val tagBackgroundColor: String? = null,
  @field:SerializedName("tag_foreground_color")
  val tagForegroundColor: String? = null,
  @field:SerializedName("tag_icon_type")
  val tagIconType: String? = null,
  @field:SerializedName("tag_list")
  val tagList: List<Any?>? = null,
  @field:SerializedName("text_audit_key")
  val textAuditKey: String? = null,
  @field:SerializedName("image_audit_key")
  val imageAuditKey: String? = null,
  @field:SerializedName("video_audit_key")
  val videoAuditKey: String? = null,
  @field:SerializedName("supported_language")
  val supportedLanguage: List<Any?>? = null,
  @field:SerializedName("supported_accent")
  val supportedAccent: Map<String, List<Any?>>? = null,
  @field:SerializedName("supported_duration_list")
  val supportedDurationList: List<Any?>? = null,
  @field:SerializedName("supported_ratio_list")
  val supportedRatioList: List<Long>? = null,
  @field:SerializedName("default_duration_value")
  val defaultDurationValue: Long? = null,
  @field:SerializedName("default_language_code")
  val defaultLanguageCode: String? = null,
  @field:SerializedName("default_accent_code")
  val defaultAccentCode: String? = null,
  @field:SerializedName("default_ratio")
  val defaultRatio: Long? = null,
  @field:SerializedName("material_type")
  val materialType: Long? = null,
  @field:SerializedName("total_limit")
  val totalLimit: Long? = null,
  @field:SerializedName("image_total_limit")
  val imageTotalLimit: Long? = null,
  @field:SerializedName("video_total_limit")
  val videoTotalLimit: Long? = null,
  @field:SerializedName("max_image_size")
  val maxImageSize: Long? = null,
  @field:SerializedName("min_video_duration")
  val minVideoDuration: Long? = null,
  @field:SerializedName("max_video_duration")
  val maxVideoDuration: Long? = null,
  @field:SerializedName("max_total_video_duration")
  val maxTotalVideoDuration: Long? = null,
  @field:SerializedName("source_type")
  val sourceType: List<String>? = null,
  @field:SerializedName("hidden_resolution")
  val hiddenResolution: Boolean? = null,
  @field:SerializedName("parameter_config")
  val parameterConfig: ClientParameterConfig? = null,
  @field:SerializedName("benefit_tuple")
  val benefitTuple: ClientBenefitInfo? = null,
  @field:SerializedName("benefit_template")
  val benefitTemplate: ClientBenefitTemplate? = null,
  @field:SerializedName("estimation_participant_keys")
  val estimationParticipantKeys: List<String>? = null,
  @field:SerializedName("benefit_map_by_combination")
  val benefitMapByCombination: Map<String, ClientBenefitInfo>? = null,
  @field:SerializedName("pricing_rule")
  val pricingRule: ClientPricingRule? = null,
  @field:SerializedName("is_support_ordered_material")
  val isSupportOrderedMaterial: Boolean? = null,
  @field:SerializedName("is_support_mention_material")
  val isSupportMentionMaterial: Boolean? = null,
  @field:SerializedName("is_support_character")
  val isSupportCharacter: Boolean? = null,
  @field:SerializedName("is_support_imitate_video")
  val isSupportImitateVideo: Boolean? = null,
  @field:SerializedName("is_support_extend_result")
  val isSupportExtendResult: Boolean? = null,
  @field:SerializedName("is_support_result_as_reference")
  val isSupportResultAsReference: Boolean? = null,
  @field:SerializedName("is_support_generate_mode_selection")
  val isSupportGenerateModeSelection: Boolean? = null,
  @field:SerializedName("is_support_package_selection")
  val isSupportPackageSelection: Boolean? = null,
  @field:SerializedName("is_support_purpose_selection")
  val isSupportPurposeSelection: Boolean? = null,
  @field:SerializedName("is_support_plain_material")
  val isSupportPlainMaterial: Boolean? = null,
  /** 当前模型是否支持首帧图 */
  @field:SerializedName("is_support_first_frame_image")
  val isSupportFirstFrameImage: Boolean? = null,
  /** 当前模型是否支持尾帧图 */
  @field:SerializedName("is_support_last_frame_image")
  val isSupportLastFrameImage: Boolean? = null,
  @field:SerializedName("is_material_type_need_override_by_ab_test")
  val isMaterialTypeNeedOverrideByABTest: Boolean? = null,
  /** 该模型是否需要在模型选择器中收纳折叠起来 */
  @field:SerializedName("should_collapse")
  val shouldCollapse: Boolean? = null,
  /** 视频复刻input框 placeholder描述 */
  @field:SerializedName("video_replica_placeholder")
  val videoReplicaPlaceholder: String? = null,
  @field:SerializedName("is_default")
  val isDefault: Boolean? = null,
  /** 自定义描述 */
  @field:SerializedName("custom_description")
  val customDescription: String? = null,
  /** 内置分辨率 */
  @field:SerializedName("built_in_resolution")
  val builtInResolution: String? = null,
  @field:SerializedName("hidden_resolution_default_value")
  val hiddenResolutionDefaultValue: String? = null,
  @field:SerializedName("enable_super_resolution")
  val enableSuperResolution: Boolean? = null,
  @field:SerializedName("hide_resolution_selector")
  val hideResolutionSelector: Boolean? = null,
  @field:SerializedName("model_switch_cluster_key")
  val modelSwitchClusterKey: String? = null,
  @field:SerializedName("max_imitate_video_duration")
  val maxImitateVideoDuration: Long? = null,
  @field:SerializedName("video_material_max_aspect_ratio")
  val videoMaterialMaxAspectRatio: Double? = null,
  @field:SerializedName("video_material_min_aspect_ratio")
  val videoMaterialMinAspectRatio: Double? = null,
  @field:SerializedName("video_material_max_side_length")
  val videoMaterialMaxSideLength: Long? = null,
  @field:SerializedName("video_material_min_side_length")
  val videoMaterialMinSideLength: Long? = null,
) : Serializable {
  // Folds all 69 properties into one Int in constructor order, as result = 31 * result +
  // fieldHash, with 0 standing for null. Any property added to the constructor has to be added
  // both here and in equals. If it is missing from equals, unequal objects could still share a
  // hash, which is harmless. If it is missing here, hash-based sets and maps can lose track of
  // equal objects.
  override fun hashCode(): Int {
    // Seeds the hash from kind. For example, if kind is "a" (hash 97) and key is null, the next
    // step gives 31 * 97 + 0 = 3007.
    var result = kind?.hashCode() ?: 0
    result = 31 * result + (key?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (abbreviatedName?.hashCode() ?: 0)
    result = 31 * result + (reportName?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (disabled?.hashCode() ?: 0)
    result = 31 * result + (iconURL?.hashCode() ?: 0)
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    result = 31 * result + (infoIconTooltip?.hashCode() ?: 0)
    result = 31 * result + (tagName?.hashCode() ?: 0)
    result = 31 * result + (tagBackgroundColor?.hashCode() ?: 0)
    result = 31 * result + (tagForegroundColor?.hashCode() ?: 0)
    result = 31 * result + (tagIconType?.hashCode() ?: 0)
    // A List hashes by its elements in order, so the same tags in a different order give a
    // different hash. The elements are typed Any?, so each one adds whatever its own hashCode
    // returns.
    result = 31 * result + (tagList?.hashCode() ?: 0)
    result = 31 * result + (textAuditKey?.hashCode() ?: 0)
    result = 31 * result + (imageAuditKey?.hashCode() ?: 0)
    result = 31 * result + (videoAuditKey?.hashCode() ?: 0)
    result = 31 * result + (supportedLanguage?.hashCode() ?: 0)
    // A Map's hash is the sum of its entry hashes, so the order of JSON keys does not affect it.
    // Each value is a list that hashes by its contents.
    result = 31 * result + (supportedAccent?.hashCode() ?: 0)
    result = 31 * result + (supportedDurationList?.hashCode() ?: 0)
    result = 31 * result + (supportedRatioList?.hashCode() ?: 0)
    result = 31 * result + (defaultDurationValue?.hashCode() ?: 0)
    result = 31 * result + (defaultLanguageCode?.hashCode() ?: 0)
    result = 31 * result + (defaultAccentCode?.hashCode() ?: 0)
    result = 31 * result + (defaultRatio?.hashCode() ?: 0)
    result = 31 * result + (materialType?.hashCode() ?: 0)
    result = 31 * result + (totalLimit?.hashCode() ?: 0)
    result = 31 * result + (imageTotalLimit?.hashCode() ?: 0)
    result = 31 * result + (videoTotalLimit?.hashCode() ?: 0)
    result = 31 * result + (maxImageSize?.hashCode() ?: 0)
    result = 31 * result + (minVideoDuration?.hashCode() ?: 0)
    result = 31 * result + (maxVideoDuration?.hashCode() ?: 0)
    result = 31 * result + (maxTotalVideoDuration?.hashCode() ?: 0)
    result = 31 * result + (sourceType?.hashCode() ?: 0)
    result = 31 * result + (hiddenResolution?.hashCode() ?: 0)
    // The nested config, benefit and pricing objects add their own hashCode. Two equal configs
    // hash alike only if those types keep their equals and hashCode consistent.
    result = 31 * result + (parameterConfig?.hashCode() ?: 0)
    result = 31 * result + (benefitTuple?.hashCode() ?: 0)
    result = 31 * result + (benefitTemplate?.hashCode() ?: 0)
    result = 31 * result + (estimationParticipantKeys?.hashCode() ?: 0)
    // The values of this map are nested benefit objects. Its hash therefore depends on their
    // hashCode as well as on the keys.
    result = 31 * result + (benefitMapByCombination?.hashCode() ?: 0)
    result = 31 * result + (pricingRule?.hashCode() ?: 0)
    result = 31 * result + (isSupportOrderedMaterial?.hashCode() ?: 0)
    result = 31 * result + (isSupportMentionMaterial?.hashCode() ?: 0)
    result = 31 * result + (isSupportCharacter?.hashCode() ?: 0)
    result = 31 * result + (isSupportImitateVideo?.hashCode() ?: 0)
    result = 31 * result + (isSupportExtendResult?.hashCode() ?: 0)
    result = 31 * result + (isSupportResultAsReference?.hashCode() ?: 0)
    result = 31 * result + (isSupportGenerateModeSelection?.hashCode() ?: 0)
    result = 31 * result + (isSupportPackageSelection?.hashCode() ?: 0)
    result = 31 * result + (isSupportPurposeSelection?.hashCode() ?: 0)
    result = 31 * result + (isSupportPlainMaterial?.hashCode() ?: 0)
    result = 31 * result + (isSupportFirstFrameImage?.hashCode() ?: 0)
    result = 31 * result + (isSupportLastFrameImage?.hashCode() ?: 0)
    result = 31 * result + (isMaterialTypeNeedOverrideByABTest?.hashCode() ?: 0)
    result = 31 * result + (shouldCollapse?.hashCode() ?: 0)
    result = 31 * result + (videoReplicaPlaceholder?.hashCode() ?: 0)
    result = 31 * result + (isDefault?.hashCode() ?: 0)
    result = 31 * result + (customDescription?.hashCode() ?: 0)
    result = 31 * result + (builtInResolution?.hashCode() ?: 0)
    result = 31 * result + (hiddenResolutionDefaultValue?.hashCode() ?: 0)
    result = 31 * result + (enableSuperResolution?.hashCode() ?: 0)
    result = 31 * result + (hideResolutionSelector?.hashCode() ?: 0)
    result = 31 * result + (modelSwitchClusterKey?.hashCode() ?: 0)
    result = 31 * result + (maxImitateVideoDuration?.hashCode() ?: 0)
    // Double.hashCode is derived from the bit pattern, so NaN always hashes the same and 0.0 and
    // -0.0 hash differently. This matches the boxed comparison used for the same two properties in
    // equals.
    result = 31 * result + (videoMaterialMaxAspectRatio?.hashCode() ?: 0)
    result = 31 * result + (videoMaterialMinAspectRatio?.hashCode() ?: 0)
    result = 31 * result + (videoMaterialMaxSideLength?.hashCode() ?: 0)
    result = 31 * result + (videoMaterialMinSideLength?.hashCode() ?: 0)
    // Multiplication overflow wraps silently in Int arithmetic. That is expected here, and any
    // value, including a negative one, is a valid result.
    return result
  }

  // Returns only the fully qualified class name, so no property values ever appear in logs or
  // debug output. It also means two different configs print identically, so the string cannot be
  // used to tell them apart or as a key.
  override fun toString(): String {
    return javaClass.name
  }

  // Compares the same 69 properties that hashCode uses, each with a null-safe !=. It returns false
  // at the first mismatch, and two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    // Identity is a shortcut: the same instance is always equal to itself without reading any
    // property.
    if (this === other) return true
    // A null argument, or an object of any other type, fails this check. Data classes are final,
    // so no subclass can make the comparison asymmetric.
    if (other !is ClientModelConfig) return false
    if (kind != other.kind) return false
    if (key != other.key) return false
    if (name != other.name) return false
    if (abbreviatedName != other.abbreviatedName) return false
    if (reportName != other.reportName) return false
    if (description != other.description) return false
    if (disabled != other.disabled) return false
    if (iconURL != other.iconURL) return false
    if (placeholder != other.placeholder) return false
    if (infoIconTooltip != other.infoIconTooltip) return false
    if (tagName != other.tagName) return false
    if (tagBackgroundColor != other.tagBackgroundColor) return false
    if (tagForegroundColor != other.tagForegroundColor) return false
    if (tagIconType != other.tagIconType) return false
    // List equality is element by element and in order. The same tags listed in a different order
    // make the configs unequal.
    if (tagList != other.tagList) return false
    if (textAuditKey != other.textAuditKey) return false
    if (imageAuditKey != other.imageAuditKey) return false
    if (videoAuditKey != other.videoAuditKey) return false
    if (supportedLanguage != other.supportedLanguage) return false
    // Map equality ignores key order but needs the same keys, each with an equal list value.
    if (supportedAccent != other.supportedAccent) return false
    if (supportedDurationList != other.supportedDurationList) return false
    if (supportedRatioList != other.supportedRatioList) return false
    if (defaultDurationValue != other.defaultDurationValue) return false
    if (defaultLanguageCode != other.defaultLanguageCode) return false
    if (defaultAccentCode != other.defaultAccentCode) return false
    if (defaultRatio != other.defaultRatio) return false
    if (materialType != other.materialType) return false
    if (totalLimit != other.totalLimit) return false
    if (imageTotalLimit != other.imageTotalLimit) return false
    if (videoTotalLimit != other.videoTotalLimit) return false
    if (maxImageSize != other.maxImageSize) return false
    if (minVideoDuration != other.minVideoDuration) return false
    if (maxVideoDuration != other.maxVideoDuration) return false
    if (maxTotalVideoDuration != other.maxTotalVideoDuration) return false
    if (sourceType != other.sourceType) return false
    if (hiddenResolution != other.hiddenResolution) return false
    // This delegates to the nested types' equals. If those types fall back to identity comparison,
    // separately decoded but identical configs compare unequal here.
    if (parameterConfig != other.parameterConfig) return false
    if (benefitTuple != other.benefitTuple) return false
    if (benefitTemplate != other.benefitTemplate) return false
    if (estimationParticipantKeys != other.estimationParticipantKeys) return false
    // Two maps match only when every combination key maps to an equal benefit object.
    if (benefitMapByCombination != other.benefitMapByCombination) return false
    if (pricingRule != other.pricingRule) return false
    if (isSupportOrderedMaterial != other.isSupportOrderedMaterial) return false
    if (isSupportMentionMaterial != other.isSupportMentionMaterial) return false
    if (isSupportCharacter != other.isSupportCharacter) return false
    if (isSupportImitateVideo != other.isSupportImitateVideo) return false
    if (isSupportExtendResult != other.isSupportExtendResult) return false
    if (isSupportResultAsReference != other.isSupportResultAsReference) return false
    if (isSupportGenerateModeSelection != other.isSupportGenerateModeSelection) return false
    if (isSupportPackageSelection != other.isSupportPackageSelection) return false
    if (isSupportPurposeSelection != other.isSupportPurposeSelection) return false
    if (isSupportPlainMaterial != other.isSupportPlainMaterial) return false
    if (isSupportFirstFrameImage != other.isSupportFirstFrameImage) return false
    if (isSupportLastFrameImage != other.isSupportLastFrameImage) return false
    if (isMaterialTypeNeedOverrideByABTest != other.isMaterialTypeNeedOverrideByABTest) return false
    if (shouldCollapse != other.shouldCollapse) return false
    if (videoReplicaPlaceholder != other.videoReplicaPlaceholder) return false
    if (isDefault != other.isDefault) return false
    if (customDescription != other.customDescription) return false
    if (builtInResolution != other.builtInResolution) return false
    if (hiddenResolutionDefaultValue != other.hiddenResolutionDefaultValue) return false
    if (enableSuperResolution != other.enableSuperResolution) return false
    if (hideResolutionSelector != other.hideResolutionSelector) return false
    if (modelSwitchClusterKey != other.modelSwitchClusterKey) return false
    if (maxImitateVideoDuration != other.maxImitateVideoDuration) return false
    // Compared as objects, so boxed Double.equals semantics apply
    if ((videoMaterialMaxAspectRatio as Any?) != other.videoMaterialMaxAspectRatio) return false
    // The cast is repeated here for the same reason, so the minimum ratio follows the same rules
    // as the maximum.
    if ((videoMaterialMinAspectRatio as Any?) != other.videoMaterialMinAspectRatio) return false
    if (videoMaterialMaxSideLength != other.videoMaterialMaxSideLength) return false
    if (videoMaterialMinSideLength != other.videoMaterialMinSideLength) return false
    // This point is reached only after all 69 properties have matched.
    return true
  }
}
