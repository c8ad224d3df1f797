/*
 * Holds one text material of a draft template as a kotlinx-serializable data class, with JSON keys
 * set by @SerialName, and implements the Material contract for validation and id-based copying.
 * Constructor properties take part in the data class's equals, hashCode, toString and copy, while
 * the properties declared in the body are serialized but left out of those generated members.
 * Color properties are stored as Android ARGB ints and encoded through the RGBA serializer classes
 * named on them. copyWithId is what carries body state into a clone, so a new body property has to
 * be added there to survive copying.
 */
package com.mimenix.draft.data.template.material

import android.graphics.Color
import android.os.Bundle
import com.mimenix.infrastructure.json.TransparentRGBASerializer
import com.mimenix.infrastructure.json.WhiteRGBASerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from their JSON keys in several places; for example, textSize is written
 * as font_size and textAlign as alignment. Renaming a Kotlin property therefore leaves saved
 * drafts readable, but changing a SerialName means old keys no longer map to that property.
 */
@Serializable
data class MaterialText(
    override var id: String = "",
    override val type: String = "",
    var content: String = "",
    @SerialName("layer_weight")
    var layerWeight: Int = 0,
    @SerialName("letter_spacing")
    var letterSpacing: Float = 0f,
    @SerialName("has_shadow")
    var hasShadow: Boolean = false,
    @SerialName("style_name")
    var styleName: String? = null,
    @SerialName("font_size")
    var textSize: Float = 15f,
    @SerialName("font_name")
    var fontName: String = "",
    @SerialName("font_path")
    var fontPath: String? = "",
    // JVM-transient only; still part of the serialized form
    @kotlin.jvm.Transient
    var fontUrl: String? = "",
    @SerialName("initial_scale")
    var initialScale: Float? = null,
    @SerialName("alignment")
    var textAlign: Int = 1,
    @SerialName("background_alpha")
    var backgroundAlpha: Float = 1f,
    @SerialName("border_width")
    var borderWidth: Float = 0.06f,
    @SerialName("text_alpha")
    var textAlpha: Float = 1.0f,
    @SerialName("use_effect_default_color")
    var useEffectDefaultColor: Boolean = true,
    @SerialName("line_spacing")
    var lineSpacing: Float = 0.2f,
    @SerialName("font_id")
    var fontId: String = "",
    @SerialName("font_resource_id")
    var fontResourceId: String = "",
    @SerialName("shape_clip_x")
    var shapeFlipX: Boolean = false,
    @SerialName("shape_clip_y")
    var shapeFlipY: Boolean = false,
    @SerialName("font_title")
    var fontTitle: String = "none",
    @SerialName("shadow_alpha")
    var shadowAlpha: Float = 0.8f,
    @SerialName("shadow_smoothing")
    var shadowSmoothing: Float = 0f,
    @SerialName("shadow_distance")
    var shadowDistance: Float = 0f,
    @SerialName("shadow_angle")
    var shadowAngle: Float = 0f,
    @SerialName("shadow_point")
    var shadowPoint: ShadowPoint = ShadowPoint(),
    @SerialName("typesetting")
    var textOrientation: Int = 0,
    @SerialName("check_flag")
    var checkFlag: Int = 255
) : Material() {
    // 文字颜色
    @Serializable(WhiteRGBASerializer::class)
    @SerialName("text_color")
    var textColor: Int = Color.WHITE
    set(value) {
        // This setter and the custom setters below only assign the backing field, so setting one
        // of these properties has no side effects.
        field = value
    }

    @Serializable(TransparentRGBASerializer::class)
    @SerialName("background_color")
    var backgroundColor: Int = Color.TRANSPARENT
    set(value) {
        field = value
    }

    // 描边颜色
    @Serializable(TransparentRGBASerializer::class)
    @SerialName("border_color")
    var borderColor: Int = Color.TRANSPARENT
    set(value) {
        field = value
    }

    @Serializable(TransparentRGBASerializer::class)
    @SerialName("shadow_color")
    var shadowColor: Int = Color.TRANSPARENT
    set(value) {
        field = value
    }

    @Serializable(TransparentRGBASerializer::class)
    @SerialName("ktv_color")
    var ktvColor: Int = Color.TRANSPARENT
    set(value) {
        field = value
    }

    // Null means there is no list at all; copyWithId keeps null as null and otherwise gives the
    // copy a list of its own.
    @SerialName("text_to_audio_ids")
    var textToAudioIds: MutableList<String>? = null

    @SerialName("bold_width")
    var boldWidth = 0f
    set(value) {
        field = value
    }

    @SerialName("italic_degree")
    var italicDegree = 0
    set(value) {
        field = value
    }

    @SerialName("underline")
    var underline = false
    set(value) {
        field = value
    }

    @SerialName("underline_width")
    var underlineWidth = 0.05f
    set(value) {
        field = value
    }

    @SerialName("underline_offset")
    var underlineOffset = 0.22f
    set(value) {
        field = value
    }

    @SerialName("sub_type")
    var subType: Int = 0
    set(value) {
        field = value
    }

    @SerialName("text")
    var text: String = ""
    set(value) {
        field = value
    }

    @SerialName("fonts")
    var fonts: MutableList<ResourceItem> = ArrayList()
    set(value) {
        field = value
    }

    @SerialName("background_round_radius")
    var backgroundRoundRadius = 0f

    @SerialName("background_width")
    var backgroundWidth = 1f

    @SerialName("background_height")
    var backgroundHeight = 1f

    @SerialName("background_vertical_offset")
    var backgroundVerticalOffset = 0f

    @SerialName("background_horizontal_offset")
    var backgroundHorizontalOffset = 0f

    @SerialName("bloom_resource_id")
    var bloomResourceId: String = ""
    set(value) {
        field = value
    }

    @SerialName("bloom_effect_id")
    var bloomEffectId: String = ""
    set(value) {
        field = value
    }

    @SerialName("background_style")
    var backgroundStyle: Int = 0
    set(value) {
        field = value
    }

    @SerialName("font_source_platform")
    var fontSourcePlatform: Int = 0
        set(value) {
            field = value
        }

    @SerialName("bloom_path")
    var bloomPath: String = ""
        set(value) {
            field = value
        }

    @SerialName("bloom_panel_id")
    var bloomPanelId: String = ""
        set(value) {
            field = value
        }

    // The default 0 is the same int as Color.TRANSPARENT, which is the value the other
    // transparent-default colors start at.
    @Serializable(TransparentRGBASerializer::class)
    @SerialName("bloom_color")
    var bloomColor: Int = 0

    @SerialName("bloom_strength")
    var bloomStrength: Double = 0.0

    @SerialName("bloom_range")
    var bloomRange: Double = 1.0

    @SerialName("bloom_dir_x")
    var bloomDirX: Double = 0.0

    @SerialName("bloom_dir_y")
    var bloomDirY: Double = 0.0

    companion object {
        /**
         * Parsed once when the companion is initialized; shadowColor itself starts transparent,
         * not at this value.
         */
        val DEFAULT_SHADOW_COLOR = Color.parseColor("#2e2e2e")

        // The name the draft upgraders read.
        val defaultShadowColor: Int get() = DEFAULT_SHADOW_COLOR

        /**
         * This is an exact, case-sensitive match, so a type of "Text" or " text" is rejected.
         */
        private fun isTextType(type: String) = type == "text" || type == "subtitle" || type == "lyrics"

        fun isValidMaterialText(materialText: MaterialText): Boolean {
            // A blank id such as "" or "  " fails, so an instance built entirely from defaults is
            // never valid whatever its type.
            return materialText.id.isNotBlank() && isTextType(materialText.type)
        }
    }

    // Delegates to the companion check so that instance validation and direct calls with a
    // MaterialText follow one rule.
    override fun checkValid(): Boolean {
        return isValidMaterialText(this)
    }

    override fun copyWithId(newId: String): Material {
        // copy duplicates only constructor properties, and only shallowly, so objects such as
        // shadowPoint are shared with the original. Body properties start at their declared
        // defaults, and the ones carried over are set one by one below.
        val copyMaterial = copy(id = newId)
        copyMaterial.textColor = textColor
        copyMaterial.borderColor = borderColor
        copyMaterial.backgroundColor = backgroundColor
        copyMaterial.backgroundStyle = backgroundStyle
        copyMaterial.ktvColor = ktvColor
        copyMaterial.textAlign = textAlign
        copyMaterial.shadowColor = shadowColor
        // Bundle.clone makes a shallow copy, so values held inside the bundle stay shared after
        // putAll merges the entries into the copy's own bundle.
        copyMaterial.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        // A fresh list keeps later edits to either material's ids from showing in the other, while
        // null stays null.
        copyMaterial.textToAudioIds = textToAudioIds?.toMutableList()
        copyMaterial.boldWidth = boldWidth
        copyMaterial.italicDegree = italicDegree
        copyMaterial.underline = underline
        copyMaterial.underlineWidth = underlineWidth
        copyMaterial.underlineOffset = underlineOffset
        copyMaterial.subType = subType
        copyMaterial.text = text
        copyMaterial.fontSourcePlatform = fontSourcePlatform
        copyMaterial.bloomResourceId = bloomResourceId
        copyMaterial.bloomEffectId = bloomEffectId
        copyMaterial.bloomPath = bloomPath
        copyMaterial.bloomPanelId = bloomPanelId
        copyMaterial.bloomColor = bloomColor
        copyMaterial.bloomStrength = bloomStrength
        copyMaterial.bloomRange = bloomRange
        copyMaterial.bloomDirX = bloomDirX
        copyMaterial.bloomDirY = bloomDirY
        // The result is typed as Material, so callers need a cast to reach the MaterialText
        // fields.
        return copyMaterial
    }
}
