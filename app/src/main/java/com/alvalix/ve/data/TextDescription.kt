/*
 * Holds the style settings for one piece of text: font, alignment, colors, background box, shadow,
 * outline, spacing, shape and effect file paths, and underline. It is an immutable value holder
 * with no logic. Every property has a default, so it can be built or decoded from any subset of
 * fields. Colors, sizes and offsets are float lists whose lengths are not checked here.
 */
package com.alvalix.ve.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName

/**
 * Both kotlinx.serialization and Gson can read this class. The typesetting property carries a
 * rename for each library, so both use the key typeSettingKind; changing only one rename would
 * make the two formats disagree.
 */
@kotlinx.serialization.Serializable
data class TextDescription (
    val text: String="",
    val fontSize: Int = 0,
    val alignType: Int =0,
    val textColor: List<Float> = emptyList(),
    val background: Boolean = false,
    val backgroundColor: List<Float> = emptyList(),
    val backgroundWrapped: Boolean = false,
    val backgroundCustomized: Boolean = true,
    val backgroundRoundCorner: Boolean = true,
    val backgroundRoundRadiusScale: Float =0f,
    val backgroundWHCustomized: List<Float> = emptyList(),
    val backgroundOffsetCustomized: List<Float> = emptyList(),
    val shadow: Boolean = false,
    val shadowColor: List<Float> = emptyList(),
    val shadowSmoothing: Float = 0f,
    val shadowOffset: List<Float> = emptyList(),
    val outline: Boolean = false,
    val outlineWidth: Float = 0f,
    val outlineColor: List<Float> = emptyList(),
    val charSpacing: Float = 0f,
    val fontPath: String = "",
    val effectPath: String = "",
    val shapePath: String = "",
    val innerPadding: Float = 0f,
    val lineMaxWidth: Float = 0f,
    val version: String = "1",
    val lineGap: Float =0.1f,
    val useEffectDefaultColor: Boolean = false,
    val shapeFlipX: Boolean = false,
    val shapeFlipY: Boolean = false,
    @SerialName("typeSettingKind")
    @SerializedName("typeSettingKind")
    val typesetting: Int = 0,
    val ktvColor: List<Float> = emptyList(),
    val ktvOutlineColor: List<Float> = emptyList(),
    val ktvShadowColor: List<Float> = emptyList(),
    val fallbackFontPathList:List<String> = emptyList(),
    val boldWidth:Float = 0f,
    val italicDegree:Int = 0,
    val underline:Boolean = false,
    val underlineWidth:Float = 0f,
    val underlineOffset:Float = 0f
)
