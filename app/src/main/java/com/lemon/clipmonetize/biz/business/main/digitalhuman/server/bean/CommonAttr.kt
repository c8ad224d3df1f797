/*
 * Models the shared attributes of one effect item as a kotlinx.serialization data class.
 * Properties marked with SerialName read snake_case JSON keys, while unannotated ones such as md5,
 * id, extra and tags use their own property names as keys.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts absent keys. Nullable lists turn an explicit
 * JSON null into null. When its key is missing, itemUrls becomes an empty list, while the other
 * lists become null.
 */
@Serializable
data class CommonAttr(
    @SerialName("effect_type")
    var effectType: Int = 0,
    @SerialName("sub_type")
    var subType: Int? = null,
    var virtualEffectType: Int = 0,
    var source: Int = 0,
    @SerialName("title")
    var title: String = "",
    val description: String = "",
    @SerialName("cover_url")
    val coverUrl: CoverUrl = CoverUrl.EmptyCoverUrl,

    @SerialName("item_urls")
    val itemUrls: List<String>? = emptyList(),
    val md5: String = "",
    @SerialName("effect_id")
    val effectId: String = "",
    var id: String = "",
    @SerialName("has_favorited")
    var hasFavorited: Boolean = false,
    @SerialName("third_resource_id")
    val thirdResourceId: Long = 0L,
    @SerialName("publish_source")
    val publishSource: String = "",
    @SerialName("aspect_ratio")
    val aspectRatio: Double = 0.0,
    var extra: String = "",
    @SerialName("biz_extra")
    var bizExtra: String = "",
    @SerialName("category_ids")
    val categoryIds: List<Int>? = null,
    var tags: List<String>? = null,
    @SerialName("collection_ids")
    val collectionIds: List<String>? = null,
    @SerialName("is_business")
    val isBusiness: Boolean = false,
    val status: Int = 0,
    @SerialName("business_scope")
    val businessScope: List<String>? = null,
    @SerialName("commercial_scope")
    val commercialScope: Int = 0,
    @SerialName("model_names")
    val modelNames: String = "",
    @SerialName("sdk_extra")
    val sdkExtra: String = "",
    @SerialName("sdk_model")
    val sdkModel: List<String>? = null,
    val requirements: List<String>? = null,
    @SerialName("item_language")
    val itemLanguage: String = ""
) {
    companion object {
        /**
         * A single instance built only from defaults and shared by every caller. Several
         * properties are var, so writing to them changes what every holder of this object sees.
         */
        val EmptyCommonAttr = CommonAttr()
    }
}
