/*
 * Holds the shared descriptive fields of an effect reference: ids, type, text, cover links and
 * status. Gson fills each property from the snake_case key named in its annotation. Every property
 * is nullable with a null default, so partial JSON still parses.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectRefItemCommonAttr(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("effect_id")
    val effectId: String? = null,
    @SerializedName("effect_type")
    val effectType: Long? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("cover_url_map")
    val coverUrlMap: Map<String, String>? = null,
    @SerializedName("smart_crop_loc")
    val smartCropLoc: Map<String, String>? = null,
    @SerializedName("status")
    val status: Long? = null,
    @SerializedName("title")
    val title: String? = null,
) : Serializable {
    /**
     * Overridden like the sibling protocol classes, so toString shows no ids, titles or URLs.
     */
    override fun toString(): String = javaClass.name
}
