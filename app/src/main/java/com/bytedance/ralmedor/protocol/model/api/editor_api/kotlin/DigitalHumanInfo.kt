/*
 * Maps a digital-human JSON record onto nullable Kotlin properties through Gson, using PascalCase
 * keys. DigitalHumanPreviewInfo and DigitalHumanVideoInfo are nested objects that Gson parses with
 * their own mappings. Because the class implements Serializable, those nested types must be
 * Serializable too, or Java serialization of an instance holding them fails.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * arrangeInfoList is typed List<Any>, so Gson turns JSON objects in it into generic maps and
 * numbers into Double. facePosition elements are read as Long, so a fractional value there fails
 * to parse.
 */
data class DigitalHumanInfo(
    @SerializedName("ID")
    val iD: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Avatar")
    val avatar: String? = null,
    @SerializedName("Gender")
    val gender: Long? = null,
    @SerializedName("Pose")
    val pose: String? = null,
    @SerializedName("Style")
    val style: String? = null,
    @SerializedName("DigitalHumanPreviewInfo")
    val digitalHumanPreviewInfo: DigitalHumanPreviewInfo? = null,
    @SerializedName("DigitalHumanVideoInfo")
    val digitalHumanVideoInfo: DigitalHumanVideoInfo? = null,
    @SerializedName("DigitalHumanType")
    val digitalHumanType: Int? = null,
    @SerializedName("VimoID")
    val vimoID: String? = null,
    @SerializedName("ItemType")
    val itemType: Int? = null,
    @SerializedName("IsPretrain")
    val isPretrain: Boolean? = null,
    @SerializedName("ArrangeInfoList")
    val arrangeInfoList: List<Any>? = null,
    @SerializedName("SubType")
    val subType: Int? = null,
    @SerializedName("FacePosition")
    val facePosition: List<Long>? = null,
    @SerializedName("UniqueID")
    val uniqueID: String? = null
) : Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
