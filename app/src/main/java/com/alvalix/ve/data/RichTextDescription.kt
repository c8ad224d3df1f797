/*
 * Holds one piece of styled text with its canvas, decoration, color and bloom settings as an
 * immutable value that kotlinx.serialization can encode and decode. Every property has a default,
 * so callers set only what differs and change values through copy. Color lists and two-part size
 * or offset lists are not length-checked here.
 */
package com.alvalix.ve.data

import kotlinx.serialization.Serializable

/**
 * The generated serializer fills each property missing from the input with its default, so an
 * empty JSON object decodes to all defaults; a Json left at encodeDefaults false omits properties
 * still equal to their defaults.
 */
@Serializable
data class RichTextDescription(
    val version: String = "2",
    val typeSettingKind: Int = 0,
    val typeSettingAlign: Int = 0,
    val canvas: Boolean = false,
    val canvasColor: List<Float> = emptyList(),
    val canvasRoundCorner: Boolean = true,
    val canvasRoundRadius: Float = 0f,
    val canvasRoundRadiusScale: Float = 0f,
    val canvasWrapped: Boolean = false,
    val canvasSplitThreshold: Float = 10f,
    val canvasSplitPadding: Float = 0.1f,
    val canvasCustomized: Boolean = true,
    val canvasWHCustomized: List<Float> = listOf(1f, 1f),
    val canvasOffsetCustomized: List<Float> = listOf(0f, 0f),
    val boldValue: Float = 0f,
    val italicDegree: Int = 0,
    val decorationWidth: Float = 0.05f,
    val decorationOffset: Float = 0.22f,
    val lineSpacing: Float = 0f,
    val letterSpacing: Float = 0f,
    val innerPadding: Float = 0f,
    val lineMaxWidth: Float = -1f,
    val fallbackFontPathList: List<String> = emptyList(),
    val oneLineCutOff: Boolean = false,
    val shapePath: String = "",
    val shapeFlipX: Boolean = false,
    val shapeFlipY: Boolean = false,

    val ktvColor: List<Float> = emptyList(),

    val ktvOutlineColor: List<Float> = emptyList(),

    val ktvShadowColor: List<Float> = emptyList(),

    val richText: String = "",
    val autoAdaptDpiEnabled: Boolean = false,
    val globalAlpha: Float = 1f,
    val bloomPath: String = "",

    val bloomColor: List<Float> = emptyList(),
    val bloomStrength: Double = 0.0,
    val bloomRange: Double = 1.0,
    val bloomDirX: Double = 0.0,
    val bloomDirY: Double = 0.0,
    val bloomColorCustomized: Boolean = false,
)
