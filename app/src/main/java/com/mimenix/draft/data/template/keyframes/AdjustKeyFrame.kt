/*
 * Holds one keyframe's image-adjustment values at a time offset, serialized with snake_case keys
 * and a fixed "adjust" type tag. The set method overwrites this frame's values in place from
 * another adjust frame, and copyWithId duplicates it under a new id.
 */
package com.mimenix.draft.data.template.keyframes

import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdjustKeyFrame(
    override var id: String = "",
    @SerialName(value = "time_offset") override var timeOffset: Long = 0L,
    @SerialName(value = "brightness_value") var brightness: Float = 0f,
    @SerialName(value = "contrast_value") var contrast: Float = 0f,
    @SerialName(value = "saturation_value") var saturation: Float = 0f,
    @SerialName(value = "sharpen_value") var sharpen: Float = 0f,
    @SerialName(value = "highlight_value") var highlight: Float = 0f,
    @SerialName(value = "shadow_value") var shadow: Float = 0f,
    @SerialName(value = "temperature_value") var temperature: Float = 0f,
    @SerialName(value = "tone_value") var tone: Float = 0f,
    @SerialName(value = "fade_value") var fade: Float = 0f,
    @SerialName(value = "light_sensation_value") var lightSensation: Float = 0f,
    @SerialName(value = "vignetting_value") var vignetting: Float = 0f,
    @SerialName(value = "particle_value") var particle: Float = 0f,
    @SerialName(value = "lut_value") var lut: Float = 0f,
    @SerialName(value = "primary_color_wheels_intensity") var primaryColorWheelsIntensity: Double = 1.0,
    @SerialName(value = "log_color_wheels_intensity") var logColorWheelsIntensity: Double = 1.0,
    @SerialName(value = "filter_value") var filter: Float= 0f,
    override var flags: Long = -1L
) : KeyFrame(){

    @SerialName(value = "type")
    override var type = "adjust"

    override fun set(frame: KeyFrame) {
        // A frame of any other KeyFrame subclass is logged and ignored, leaving this frame
        // unchanged.
        if (frame !is AdjustKeyFrame) {
            BLog.e("KeyFrame","AdjustKeyFrame:unexpected frame type! ${frame::class.java.simpleName}")
            return
        }
        // The id and flags are not copied, so this frame keeps its own identity and flags.
        timeOffset = frame.timeOffset
        brightness = frame.brightness
        contrast = frame.contrast
        saturation = frame.saturation
        sharpen = frame.sharpen
        highlight = frame.highlight
        shadow = frame.shadow
        temperature = frame.temperature
        tone = frame.tone
        fade = frame.fade
        lightSensation = frame.lightSensation
        vignetting = frame.vignetting
        particle = frame.particle
        lut = frame.lut
        filter = frame.filter
        logColorWheelsIntensity=frame.logColorWheelsIntensity
        primaryColorWheelsIntensity=frame.primaryColorWheelsIntensity
    }

    /**
     * The data class copy carries over every constructor value except the replaced id.
     */
    override fun copyWithId(newId: String): KeyFrame = copy(id = newId)
}
