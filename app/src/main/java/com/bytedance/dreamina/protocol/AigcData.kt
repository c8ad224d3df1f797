/*
 * Holds one generation record as Gson reads it from JSON, with every property nullable and
 * defaulting to null, so keys missing from the JSON leave their properties null. The three
 * overridden methods share one pattern: each first reads the static changeQuickRedirect hook and,
 * when it is set, passes control to a PatchProxy call whose result may be returned instead. Only
 * otherwise does the method run its own logic. equals and hashCode walk the same 35 properties in
 * the same order, so equal records always hash alike, while toString prints only the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName annotation ties a property to its snake_case JSON key. Renaming a Kotlin
 * property therefore leaves the wire format unchanged, but editing a key string stops that field
 * from being parsed. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor. Being Serializable means Java serialization of an instance also needs
 * every nested type it holds to be serializable.
 */
data class AigcData(
    @SerializedName("generate_type")
    val generateType: Int? = null,
    @SerializedName("history_record_id")
    val historyRecordId: String? = null,
    @SerializedName("origin_history_record_id")
    val originHistoryRecordId: String? = null,
    @SerializedName("created_time")
    val createdTime: Double? = null,
    @SerializedName("item_list")
    val itemList: List<EffectItem>? = null,
    @SerializedName("origin_item_list")
    val originItemList: List<OriginItem>? = null,
    @SerializedName("task")
    val task: GenerateTask? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("asset_option")
    val assetOption: AssetOption? = null,

    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("aigc_flow")
    val aigcFlow: AIGCFlow? = null,


    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("history_group_key_md5")
    val historyGroupKeyMd5: String? = null,
    @SerializedName("history_group_key")
    val historyGroupKey: String? = null,
    @SerializedName("draft_content")
    val draftContent: String? = null,
    @SerializedName("resources")
    val resources: List<AigcDraftResource>? = null,
    @SerializedName("failed_item_list")
    val failedItemList: List<EffectItem>? = null,
    @SerializedName("first_generate_type")
    val firstGenerateType: Int? = null,
    @SerializedName("task_rets")
    val taskRets: List<TaskRet>? = null,
    @SerializedName("fail_code")
    val failCode: String? = null,
    @SerializedName("submit_id")
    val submitId: String? = null,
    @SerializedName("capflow_id")
    val capflowId: String? = null,
    @SerializedName("metrics_extra")
    val metricsExtra: String? = null,
    @SerializedName("ref_item")
    val refItem: EffectRefItem? = null,
    @SerializedName("fail_msg")
    val failMsg: String? = null,
    @SerializedName("generate_id")
    val generateId: String? = null,
    @SerializedName("finish_time")
    val finishTime: Long? = null,
    @SerializedName("model_info")
    val modelInfo: ModelInfo? = null,
    @SerializedName("forecast_generate_cost")
    val forecastGenerateCost: Long? = null,
    @SerializedName("forecast_queue_cost")
    val forecastQueueCost: Long? = null,
    @SerializedName("video_template_item")
    val videoTemplateItem: EffectRefItem? = null,
    @SerializedName("ai_effect")
    val aiEffect: AIEffect? = null,
    @SerializedName("fail_starling_key")
    val failStarlingKey: String? = null,
    @SerializedName("fail_starling_message")
    val failStarlingMessage: String? = null,
    @SerializedName("min_feats")
    val minFeats: List<String>? = null

) : Serializable {
    // Returns the class name alone rather than the field-by-field text a data class would
    // generate, so logging a record shows none of its ids or error fields.
    override fun toString(): String {
        // Reading the static field once into a local keeps the null check and the PatchProxy call
        // on the same value, even if another thread reassigns the field between them.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.a(this, redirect, false, 29963)
            // When this branch is not taken, control falls through to the method's own result
            // below; the same shape repeats in equals and hashCode.
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return javaClass.name
    }

    // Compares every constructor property with ==, which for the list properties means element by
    // element and in order. Two records holding the same items in a different order are therefore
    // unequal.
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.a(other, this, redirect, false, 29962)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // The identity and type checks run before any field is read, so a non-AigcData argument,
        // including null, returns false at once.
        if (this === other) return true
        if (other !is AigcData) return false

        if (generateType != other.generateType) return false
        if (historyRecordId != other.historyRecordId) return false
        if (originHistoryRecordId != other.originHistoryRecordId) return false
        if (createdTime != other.createdTime) return false
        if (itemList != other.itemList) return false
        if (originItemList != other.originItemList) return false
        if (task != other.task) return false
        if (mode != other.mode) return false
        if (assetOption != other.assetOption) return false
        if (uid != other.uid) return false
        if (aigcFlow != other.aigcFlow) return false
        if (status != other.status) return false
        if (historyGroupKeyMd5 != other.historyGroupKeyMd5) return false
        if (historyGroupKey != other.historyGroupKey) return false
        if (draftContent != other.draftContent) return false
        if (resources != other.resources) return false
        if (failedItemList != other.failedItemList) return false
        if (firstGenerateType != other.firstGenerateType) return false
        if (taskRets != other.taskRets) return false
        if (failCode != other.failCode) return false
        if (submitId != other.submitId) return false
        if (capflowId != other.capflowId) return false
        if (metricsExtra != other.metricsExtra) return false
        if (refItem != other.refItem) return false
        if (failMsg != other.failMsg) return false
        if (generateId != other.generateId) return false
        if (finishTime != other.finishTime) return false
        if (modelInfo != other.modelInfo) return false
        if (forecastGenerateCost != other.forecastGenerateCost) return false
        if (forecastQueueCost != other.forecastQueueCost) return false
        if (videoTemplateItem != other.videoTemplateItem) return false
        if (aiEffect != other.aiEffect) return false
        if (failStarlingKey != other.failStarlingKey) return false
        if (failStarlingMessage != other.failStarlingMessage) return false
        // A new constructor property needs a matching line here and in hashCode; otherwise records
        // that differ only in that property compare equal.
        if (minFeats != other.minFeats) return false

        return true
    }

    // Folds the fields into the usual 31-multiplier hash in the same order that equals checks
    // them, with a null field counting as 0.
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.a(this, redirect, false, 29961)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Int fields are added directly because an Int hashes to its own value. Example: if
        // generateType is 2 and historyRecordId is null, result starts at 2 and becomes 31 * 2 + 0
        // = 62 before originHistoryRecordId is folded in.
        var result = generateType ?: 0
        result = 31 * result + (historyRecordId?.hashCode() ?: 0)
        result = 31 * result + (originHistoryRecordId?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (itemList?.hashCode() ?: 0)
        result = 31 * result + (originItemList?.hashCode() ?: 0)
        result = 31 * result + (task?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (assetOption?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (aigcFlow?.hashCode() ?: 0)
        // status and firstGenerateType are Int fields like generateType, so they skip hashCode()
        // as well; the Long and Double fields still call it.
        result = 31 * result + (status ?: 0)
        result = 31 * result + (historyGroupKeyMd5?.hashCode() ?: 0)
        result = 31 * result + (historyGroupKey?.hashCode() ?: 0)
        result = 31 * result + (draftContent?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (failedItemList?.hashCode() ?: 0)
        result = 31 * result + (firstGenerateType ?: 0)
        result = 31 * result + (taskRets?.hashCode() ?: 0)
        result = 31 * result + (failCode?.hashCode() ?: 0)
        result = 31 * result + (submitId?.hashCode() ?: 0)
        result = 31 * result + (capflowId?.hashCode() ?: 0)
        result = 31 * result + (metricsExtra?.hashCode() ?: 0)
        result = 31 * result + (refItem?.hashCode() ?: 0)
        result = 31 * result + (failMsg?.hashCode() ?: 0)
        result = 31 * result + (generateId?.hashCode() ?: 0)
        result = 31 * result + (finishTime?.hashCode() ?: 0)
        result = 31 * result + (modelInfo?.hashCode() ?: 0)
        result = 31 * result + (forecastGenerateCost?.hashCode() ?: 0)
        result = 31 * result + (forecastQueueCost?.hashCode() ?: 0)
        result = 31 * result + (videoTemplateItem?.hashCode() ?: 0)
        result = 31 * result + (aiEffect?.hashCode() ?: 0)
        result = 31 * result + (failStarlingKey?.hashCode() ?: 0)
        result = 31 * result + (failStarlingMessage?.hashCode() ?: 0)
        // Int arithmetic here may overflow and wrap around, which is harmless for a hash; the
        // value stays consistent with equals as long as both methods cover the same properties.
        result = 31 * result + (minFeats?.hashCode() ?: 0)
        return result
    }

    // JvmField exposes the hook as a public, mutable static field on AigcData that starts as null.
    // While it remains null, all three overrides run only their own code.
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
