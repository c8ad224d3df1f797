/*
 * Holds one keyframe of a video clip: its time offset, transform, opacity, volume,
 * color-adjustment strengths, mask, graph and figure settings, kept in a kotlinx-serializable data
 * class whose snake_case JSON keys come from the SerialName annotations. copyWithId builds a new
 * frame under another id. set overwrites this frame's values from another VideoKeyFrame. Both keep
 * the copied position, scale, mask and figure objects from being shared between the two frames.
 */
package com.mimenix.draft.data.template.keyframes

import com.mimenix.draft.data.template.FigureSlim
import com.mimenix.draft.data.template.FigureStretch
import com.mimenix.draft.data.template.FigureZoom
import com.mimenix.draft.data.template.GraphParam
import com.mimenix.draft.data.template.MaskParam
import com.mimenix.draft.data.template.track.Clip
import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults describe a neutral frame. Alpha, volume, lastVolume and filterStrength start at 1, the
 * other float strengths at 0, the color-wheel intensities and effect parameters at 1.0, and flags
 * at -1L.
 */
@Serializable
data class VideoKeyFrame(
    override var id: String = "",
    @SerialName("time_offset")
    override var timeOffset: Long = 0,
    var position: Clip.Transform = Clip.Transform(),
    var scale: Clip.Scale = Clip.Scale(),
    var rotation: Float = 0f,
    var alpha: Float = 1f,
    var volume: Float = 1f,
    @SerialName("last_volume")
    var lastVolume: Float = 1f,
    @SerialName("filter_value")
    var filterStrength: Float = 1f,
    @SerialName("brightness_value")
    var brightnessStrength: Float = 0f,
    @SerialName("contrast_value")
    var contrastStrength: Float = 0f,
    @SerialName("saturation_value")
    var saturationStrength: Float = 0f,
    @SerialName("sharpen_value")
    var sharpenStrength: Float = 0f,
    @SerialName("highlight_value")
    var highlightStrength: Float = 0f,
    @SerialName("shadow_value")
    var shadowStrength: Float = 0f,
    @SerialName("temperature_value")
    var temperatureStrength: Float = 0f,
    @SerialName("tone_value")
    var toneStrength: Float = 0f,
    @SerialName("fade_value")
    var fadeStrength: Float = 0f,
    @SerialName("light_sensation_value")
    var lightSensationStrength: Float = 0f,
    @SerialName("vignetting_value")
    var vignettingStrength: Float = 0f,
    @SerialName("particle_value")
    var particleStrength: Float = 0f,
    @SerialName("lut_value")
    var lutStrength: Float = 0f,
    @SerialName("chroma_intensity")
    var chromaIntensity: Float = 0f,
    @SerialName("chroma_shadow")
    var chromaShadow: Float = 0f,
    @SerialName("mask_config")
    var maskConfig: MaskParam = MaskParam(),
    @SerialName("key_frame_graph")
    var graph: GraphParam = GraphParam(),
    @SerialName("figure_stretch")
    var figureStretch: FigureStretch = FigureStretch(),
    @SerialName("figure_slim")
    var figureSlim: FigureSlim = FigureSlim(),
    @SerialName("figure_zoom")
    var figureZoom: FigureZoom = FigureZoom(),
    @SerialName("primary_color_wheels_intensity")
    var primaryColorWheelsIntensity: Double = 1.0,
    @SerialName("log_color_wheels_intensity")
    var logColorWheelsIntensity: Double = 1.0,
    @SerialName("effect_adjust_param_1")
    var effectAdjustParam1: Double = 1.0,
    @SerialName("effect_adjust_param_2")
    var effectAdjustParam2: Double = 1.0,
    @SerialName("effect_adjust_param_3")
    var effectAdjustParam3: Double = 1.0,
    override var flags: Long = -1L
) : KeyFrame() {

  // Declared in the body rather than the constructor, so it takes no part in the generated equals,
  // hashCode or copy.
  override var type: String = "video"

  override fun copyWithId(newId: String): KeyFrame {
    // The data-class copy is shallow, so the following lines swap in copies of the nested
    // position, scale, mask and figure objects; editing the new frame then does not reach this
    // one. graph is not replaced and stays shared with this frame.
    return copy(id = newId).apply {
      position = this@VideoKeyFrame.position.copy()
      scale = this@VideoKeyFrame.scale.copy()
      maskConfig = this@VideoKeyFrame.maskConfig.copy()
      figureZoom = this@VideoKeyFrame.figureZoom.copy()
      figureStretch = this@VideoKeyFrame.figureStretch.copy()
      figureSlim = this@VideoKeyFrame.figureSlim.copy()
    }
  }

  override fun set(frame: KeyFrame) {
    // Any other KeyFrame subtype is only logged, and this frame is left unchanged.
    if (frame !is VideoKeyFrame) {
      BLog.e("KeyFrame", "VideoKeyFrame:unexpected frame type! ${frame::class.java.simpleName}")
      return
    }
    // id and flags are not copied, so the frame keeps its own identity while taking the other
    // frame's timing and values.
    timeOffset = frame.timeOffset
    // Only x and y are written, into this frame's existing position and scale objects, which keep
    // their identity.
    position.x = frame.position.x
    position.y = frame.position.y
    scale.x = frame.scale.x
    scale.y = frame.scale.y
    rotation = frame.rotation
    alpha = frame.alpha
    volume = frame.volume
    lastVolume = frame.lastVolume
    filterStrength = frame.filterStrength
    brightnessStrength = frame.brightnessStrength
    contrastStrength = frame.contrastStrength
    saturationStrength = frame.saturationStrength
    sharpenStrength = frame.sharpenStrength
    highlightStrength = frame.highlightStrength
    shadowStrength = frame.shadowStrength
    temperatureStrength = frame.temperatureStrength
    toneStrength = frame.toneStrength
    fadeStrength = frame.fadeStrength
    lightSensationStrength = frame.lightSensationStrength
    vignettingStrength = frame.vignettingStrength
    particleStrength = frame.particleStrength
    lutStrength = frame.lutStrength
    chromaIntensity = frame.chromaIntensity
    chromaShadow = frame.chromaShadow
    primaryColorWheelsIntensity = frame.primaryColorWheelsIntensity
    logColorWheelsIntensity = frame.logColorWheelsIntensity
    effectAdjustParam1 = frame.effectAdjustParam1
    effectAdjustParam2 = frame.effectAdjustParam2
    effectAdjustParam3 = frame.effectAdjustParam3
    // graph is assigned by reference, so both frames then share one GraphParam, while the mask and
    // figure settings below get fresh copies.
    graph = frame.graph
    maskConfig = frame.maskConfig.copy()
    figureStretch = frame.figureStretch.copy()
    figureSlim = frame.figureSlim.copy()
    figureZoom = frame.figureZoom.copy()
  }
}
