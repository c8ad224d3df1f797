/*
 * Holds an effect item's shared attributes, filled by Gson from the serialized names on each
 * field. Several properties have no field of their own: they read and write keys inside the JSON
 * text in `extra` and `bizExtra`, so changing one of them replaces the whole `extra` string. The
 * companion builds and reads the `is_vip` flag stored in the business info JSON and converts that
 * JSON into a BusinessInfo.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.effectplatform.business.BusinessInfo
import com.mimenix.effectplatform.business.convertToBusinessInfo
import org.json.JSONObject

/**
 * virtualEffectType has no SerializedName, so Gson matches it by its Kotlin field name.
 */
data class CommonAttr(
    @SerializedName("effect_type") var effectType: Int = 0,
    @SerializedName("sub_type") var subType: Int? = null,
    var virtualEffectType: Int = 0,
    @SerializedName("source") var source: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("cover_url") val coverUrl: CoverUrl = CoverUrl.emptyCoverUrl,
    @SerializedName("item_urls") val itemUrls: List<String>? = emptyList(),
    @SerializedName("md5") val md5: String = "",
    @SerializedName("effect_id") val effectId: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("has_favorited") var hasFavorited: Boolean = false, // 是否已收藏
    @SerializedName("third_resource_id") val thirdResourceId: Long = 0L,
    @SerializedName("publish_source") val publishSource: String = "",
    @SerializedName("aspect_ratio") val aspectRatio: Double = 0.0,
    @SerializedName("extra") var extra: String = "",
    @SerializedName("biz_extra") var bizExtra: String = "",
    @SerializedName("business_info") val businessInfo: SignBusinessInfo = SignBusinessInfo.emptyBusinessInfo,
    @SerializedName("category_ids") val categoryIds: List<Int>? = null,
    @SerializedName("tags") var tags: List<String>? = null,
    @SerializedName("collection_ids") val collectionIds: List<String>? = null,
    @SerializedName("is_business") val isBusiness: Boolean = false, // 是否是商业版本素材
    @SerializedName("statistics") val statistics: Statistics? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("review_info") val reviewInfo: ReviewInfo? = null,
    @SerializedName("business_scope") val businessScope: List<String>? = null,
    @SerializedName("copyright") val copyright: CopyRightInfo = CopyRightInfo.emptyCopyRightInfo,
    @SerializedName("commercial_scope") val commercialScope: Int = 0,
    @SerializedName("model_names") val modelNames: String = "",
    @SerializedName("sdk_extra") val sdkExtra: String = "",
    @SerializedName("sdk_model") val sdkModel: List<String>? = null,
    @SerializedName("tag_list") val tagInfoList: List<TagInfoModel>? = null,
    @SerializedName("requirements") val requirements: List<String>? = null,
    @SerializedName("business_label") val artistBusinessLabel: ArtistBusinessLabel = ArtistBusinessLabel.emptyArtistBusinessLabel,
    @SerializedName("item_language") val itemLanguage: String = "",
) {

    // Declared in the body rather than the constructor, so it is left out of the generated equals,
    // hashCode, toString and copy.
    @SerializedName("download_info")
    var downloadInfo: DownloadInfo? = null

    // Parsed from extra on every read and never cached, so a later change to extra shows up here
    // at once.
    val is3D: Boolean
        get() = extra.getJsonBoolean("is_3D")

    // Read from extra on each access, like is3D.
    val isPreRendered: Boolean
        get() = extra.getJsonBoolean("is_preRendered")

    // Comes from bizExtra, not extra, so the extra setters below never change it.
    val isRecentUse: Boolean
        get() = bizExtra.getJsonBoolean("is_recent_use")

    // 未设置时默认为 "panel"
    var addSource: String
        get() = extra.getJsonString("add_source_ex").nullIfEmpty() ?: "panel"
        set(value) { extra = extra.putJsonString("add_source_ex", value) }

    // Each setter assigns a new string to extra, so other extra-backed values, such as is3D, are
    // read from the updated text.
    var aigcType: String
        get() = extra.getJsonString("aigc_type")
        set(value) { extra = extra.putJsonString("aigc_type", value) }

    // Backed by the "tone_avatar_url" key, whose name differs from the property's.
    var avatarUrl: String
        get() = extra.getJsonString("tone_avatar_url")
        set(value) { extra = extra.putJsonString("tone_avatar_url", value) }

    // Reads and writes the "generate_model" key of extra.
    var generateModel: String
        get() = extra.getJsonString("generate_model")
        set(value) { extra = extra.putJsonString("generate_model", value) }

    // Outside code can only read this value.
    var heycanUid: String
        get() = extra.getJsonString("heycan_uid")
        private set(value) { extra = extra.putJsonString("heycan_uid", value) }

    // Reads and writes the "platform" key of extra.
    var platform: String
        get() = extra.getJsonString("platform")
        set(value) { extra = extra.putJsonString("platform", value) }

    // Reads and writes the "req_key" key of extra.
    var reqKey: String
        get() = extra.getJsonString("req_key")
        set(value) { extra = extra.putJsonString("req_key", value) }

    // Reads and writes the "request_id" key of extra.
    var requestId: String
        get() = extra.getJsonString("request_id")
        set(value) { extra = extra.putJsonString("request_id", value) }

    // Helpers for the business info JSON held in SignBusinessInfo.json_str.
    companion object {
        /**
         * One shared instance with mutable fields; a write through it is seen by every holder of
         * emptyCommonAttr.
         */
        val emptyCommonAttr = CommonAttr()

        // The call form SoundEffectItem uses.
        @JvmName("businessInfoOf")
        fun toBusinessInfo(commonAttr: CommonAttr): BusinessInfo = commonAttr.toBusinessInfo()

        fun CommonAttr.toBusinessInfo(): BusinessInfo {
            // json_str is parsed twice: once by isVip for the flag, then again by
            // convertToBusinessInfo.
            return businessInfo.json_str.convertToBusinessInfo(isVip(this))
        }

        /**
         * For example, true gives a SignBusinessInfo whose JSON is {"is_vip":true}; if building it
         * throws, the shared empty instance is returned.
         */
        fun buildSignBusinessInfo(isVip: Boolean): SignBusinessInfo {
            return kotlin.runCatching {
                SignBusinessInfo(JSONObject().apply { put("is_vip", isVip) }.toString())
            }.getOrElse { SignBusinessInfo.emptyBusinessInfo }
        }

        fun isVip(commonAttr: CommonAttr): Boolean {
            // Only this JSON text is read; no other field of commonAttr affects the result.
            val jsonStr = commonAttr.businessInfo.json_str
            // Text that is not a JSON object makes the JSONObject constructor throw, and the
            // failure is turned into false.
            return kotlin.runCatching {
                // A missing key gives false; org.json also accepts the string "true" here as true.
                JSONObject(jsonStr).optBoolean("is_vip", false)
            }.getOrDefault(false)
        }
    }
}
