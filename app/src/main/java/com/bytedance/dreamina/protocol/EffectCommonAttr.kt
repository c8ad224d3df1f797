/*
 * Holds the shared attributes of one effect as an immutable record whose properties are filled
 * from JSON by Gson, which uses each SerializedName key in place of the Kotlin property name.
 * Every property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null rather than failing. Implementing Serializable lets instances travel through Java
 * serialization. The toString override means logging an instance prints only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance needs every non-null nested value, such as reviewInfo, to be
 * serializable too, or writing it throws NotSerializableException. The generated equals and
 * hashCode still compare every property, including list and map contents, even though toString
 * hides them.
 */
data class EffectCommonAttr(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("effect_id")
    val effectId: String? = null,
    @SerializedName("effect_type")
    val effectType: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("item_urls")
    val itemUrls: List<String>? = null,
    @SerializedName("md5")
    val md5: String? = null,
    @SerializedName("third_resource_id")
    val thirdResourceId: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("status")
    val status: Long? = null,
    @SerializedName("review_info")
    val reviewInfo: ReviewInfo? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
    @SerializedName("publish_source")
    val publishSource: String? = null,
    @SerializedName("collection_ids")
    val collectionIds: List<String>? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("has_published")
    val hasPublished: Boolean? = null,
    @SerializedName("published_item_id")
    val publishedItemId: String? = null,
    @SerializedName("cover_url_map")
    val coverUrlMap: Map<String, String>? = null,
    @SerializedName("local_item_id")
    val localItemId: String? = null,
    @SerializedName("web_extra")
    val webExtra: String? = null,
    @SerializedName("loki_info")
    val lokiInfo: String? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null,
    @SerializedName("cover_uri")
    val coverUri: String? = null,
    @SerializedName("starling_key")
    val starlingKey: String? = null,
    @SerializedName("loki_effect_id")
    val lokiEffectId: String? = null,
    @SerializedName("smart_crop_loc")
    val smartCropLoc: Map<String, String>? = null,
    @SerializedName("cover_main_color")
    val coverMainColor: String? = null,
    @SerializedName("cover_crop_loc")
    val coverCropLoc: Map<String, List<List<Double>>>? = null,
    @SerializedName("cover_height")
    val coverHeight: Int? = null,
    @SerializedName("cover_width")
    val coverWidth: Int? = null,
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
