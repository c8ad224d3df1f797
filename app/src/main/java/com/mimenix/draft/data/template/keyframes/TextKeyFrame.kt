/*
 * Holds the animatable state of a text element at one moment of a clip: its position, scale and
 * rotation, its border, fill, shadow and bloom settings, and its colours. Instances are read from
 * and written to JSON by kotlinx.serialization, and colours pass through the RGBA serializers.
 * Callers can clone a frame under a new id with copyWithId, or overwrite one frame's values in
 * place from another with set. The hand-written equals and hashCode cover the same fields, and
 * both treat floating-point values bit by bit.
 */
package com.mimenix.draft.data.template.keyframes

import android.graphics.Color
import android.graphics.RectF
import com.mimenix.draft.data.template.track.Clip.Scale
import com.mimenix.draft.data.template.track.Clip.Transform
import com.mimenix.infrastructure.json.TransparentRGBASerializer
import com.mimenix.infrastructure.json.WhiteRGBASerializer
import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Each constructor default is the value a frame takes when a JSON field is absent, so textColor
 * falls back to white and the other three colours fall back to zero. stickerBounds is transient,
 * so it is never serialized and is null after decoding.
 */
@Serializable
data class TextKeyFrame(
    override var id: String = "",
    @SerialName("time_offset")
    override var timeOffset: Long = 0L,
    var position: Transform = Transform(),
    var scale: Scale = Scale(),
    var rotation: Float = 0F,
    @SerialName("border_width")
    var borderWidth: Float = 1F,
    @SerialName("text_alpha")
    var textAlpha: Float = 1F,
    @SerialName("background_alpha")
    var bgAlpha: Float = 1F,
    @SerialName("shadow_alpha")
    var shadowAlpha: Float = 1F,
    @SerialName("shadow_smoothing")
    var shadowSmoothing: Float = 1F,
    @SerialName("shadow_angle")
    var shadowAngle: Float = 1F,
    @SerialName("shadow_point")
    var shadowPoint: Transform = Transform(),
    @SerialName("border_color")
    @Serializable(with = TransparentRGBASerializer::class)
    var borderColor: Int = 0,
    @SerialName("text_color")
    @Serializable(with = WhiteRGBASerializer::class)
    var textColor: Int = Color.WHITE,
    @SerialName("shadow_color")
    @Serializable(with = TransparentRGBASerializer::class)
    var shadowColor: Int = 0,
    @SerialName("background_color")
    @Serializable(with = TransparentRGBASerializer::class)
    var bgColor: Int = 0,
    @Transient
    var stickerBounds: RectF? = null,
    override var flags: Long = -1L,
    @SerialName("bloom_color")
    @Serializable(with = TransparentRGBASerializer::class)
    var bloomColor: Int = 0,
    @SerialName("bloom_strength")
    var bloomStrength: Double = 0.0,
    @SerialName("bloom_range")
    var bloomRange: Double = 1.0,
    @SerialName("bloom_dir_x")
    var bloomDirX: Double = 0.0,
    @SerialName("bloom_dir_y")
    var bloomDirY: Double = 0.0,
) : KeyFrame() {

    // Declared in the body rather than the constructor, so copy() never takes it as an argument,
    // and every instance starts with "text".
    override var type: String = "text"

    // The data-class copy() is shallow, so the copy would share the position, scale and
    // shadowPoint objects with this frame.
    override fun copyWithId(newId: String): KeyFrame {
        return copy(id = newId).apply {
            // Each mutable holder is replaced with its own copy, so a later set() on the clone,
            // which writes into these objects' x and y, cannot change the source frame.
            position = this@TextKeyFrame.position.copy()
            scale = this@TextKeyFrame.scale.copy()
            shadowPoint = this@TextKeyFrame.shadowPoint.copy()
        }
    }

    // Overwrites this frame's values from another frame while keeping this frame's own id, flags
    // and stickerBounds.
    override fun set(frame: KeyFrame) {
        if (frame !is TextKeyFrame) {
            // When the frame is of another subtype, the error is logged and nothing is changed.
            BLog.e(
                "KeyFrame",
                "TextKeyFrame:unexpected frame type! ${frame::class.java.simpleName}"
            )
        } else {
            timeOffset = frame.timeOffset
            // The coordinates are copied into this frame's existing Transform and Scale objects
            // instead of assigning frame's objects, so the two frames never end up sharing a
            // mutable instance.
            position.x = frame.position.x
            position.y = frame.position.y
            scale.x = frame.scale.x
            scale.y = frame.scale.y
            rotation = frame.rotation
            borderWidth = frame.borderWidth
            textAlpha = frame.textAlpha
            bgAlpha = frame.bgAlpha
            shadowAlpha = frame.shadowAlpha
            shadowAngle = frame.shadowAngle
            shadowSmoothing = frame.shadowSmoothing
            shadowPoint.x = frame.shadowPoint.x
            shadowPoint.y = frame.shadowPoint.y
            borderColor = frame.borderColor
            textColor = frame.textColor
            shadowColor = frame.shadowColor
            bgColor = frame.bgColor
            bloomColor = frame.bloomColor
            bloomStrength = frame.bloomStrength
            bloomRange = frame.bloomRange
            bloomDirX = frame.bloomDirX
            bloomDirY = frame.bloomDirY
        }
    }

    override fun equals(other: Any?): Boolean {
        // Floats and doubles are compared with compareTo rather than ==, so a NaN equals NaN,
        // while 0.0F and -0.0F are unequal. The fixed type field is left out of the comparison,
        // but the transient stickerBounds is included.
        return (this === other) || ((other is TextKeyFrame)
                && id == other.id
                && timeOffset == other.timeOffset
                && position == other.position
                && scale == other.scale
                && rotation.compareTo(other.rotation) == 0
                && borderWidth.compareTo(other.borderWidth) == 0
                && textAlpha.compareTo(other.textAlpha) == 0
                && bgAlpha.compareTo(other.bgAlpha) == 0
                && shadowAlpha.compareTo(other.shadowAlpha) == 0
                && shadowSmoothing.compareTo(other.shadowSmoothing) == 0
                && shadowAngle.compareTo(other.shadowAngle) == 0
                && shadowPoint == other.shadowPoint
                && borderColor == other.borderColor
                && textColor == other.textColor
                && shadowColor == other.shadowColor
                && bgColor == other.bgColor
                && stickerBounds == other.stickerBounds
                && flags == other.flags
                && bloomColor == other.bloomColor
                && bloomStrength.compareTo(other.bloomStrength) == 0
                && bloomRange.compareTo(other.bloomRange) == 0
                && bloomDirX.compareTo(other.bloomDirX) == 0
                && bloomDirY.compareTo(other.bloomDirY) == 0)
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, each folded in as 31 * result + value, with Int overflow
        // wrapping silently.
        var result = id.hashCode()
        result = 31 * result + timeOffset.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + scale.hashCode()
        // toBits() matches the compareTo equality used for floats: -0.0F and 0.0F give different
        // bit patterns, just as they compare unequal.
        result = 31 * result + rotation.toBits()
        result = 31 * result + borderWidth.toBits()
        result = 31 * result + textAlpha.toBits()
        result = 31 * result + bgAlpha.toBits()
        result = 31 * result + shadowAlpha.toBits()
        result = 31 * result + shadowSmoothing.toBits()
        result = 31 * result + shadowAngle.toBits()
        result = 31 * result + shadowPoint.hashCode()
        // Colours are already Ints, so they are added directly without hashing.
        result = 31 * result + borderColor
        result = 31 * result + textColor
        result = 31 * result + shadowColor
        result = 31 * result + bgColor
        result = 31 * result + (stickerBounds?.hashCode() ?: 0)
        result = 31 * result + flags.hashCode()
        result = 31 * result + bloomColor
        result = 31 * result + bloomStrength.hashCode()
        result = 31 * result + bloomRange.hashCode()
        result = 31 * result + bloomDirX.hashCode()
        result = 31 * result + bloomDirY.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every constructor property in declaration order, including stickerBounds, but
        // leaves out type.
        return "TextKeyFrame(id=$id, timeOffset=$timeOffset, position=$position, scale=$scale, rotation=$rotation, borderWidth=$borderWidth, textAlpha=$textAlpha, bgAlpha=$bgAlpha, shadowAlpha=$shadowAlpha, shadowSmoothing=$shadowSmoothing, shadowAngle=$shadowAngle, shadowPoint=$shadowPoint, borderColor=$borderColor, textColor=$textColor, shadowColor=$shadowColor, bgColor=$bgColor, stickerBounds=$stickerBounds, flags=$flags, bloomColor=$bloomColor, bloomStrength=$bloomStrength, bloomRange=$bloomRange, bloomDirX=$bloomDirX, bloomDirY=$bloomDirY)"
    }
}
