/*
 * Describes a clip's serializable placement: scale, rotation, offset, flip flags and alpha,
 * defaulting to scale 1, no rotation or offset, no flip and alpha 1; the nested types are mutable
 * data classes held by reference.
 */
package com.mimenix.draft.data.template.track

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.Serializable

@Serializable
data class Clip(
    var scale: Scale = Scale(),
    var rotation: Float = 0F,
    var transform: Transform = Transform(),
    var flip: Flip = Flip(),
    var alpha: Float = 1F
) : TemplateData() {

    // Copies the nested scale, transform and flip too, so the result shares no mutable state.
    fun copy(): Clip = copy(
        scale = scale.copy(),
        transform = transform.copy(),
        flip = flip.copy(),
        alpha = alpha
    )

    @Serializable
    data class Scale(
        var x: Float = 1F,
        var y: Float = 1F
    )

    /**
     * Offset on x and y; the identity is 0, unlike Scale, whose identity is 1.
     */
    @Serializable
    data class Transform(
        var x: Float = 0F,
        var y: Float = 0F
    )

    @Serializable
    data class Flip(
        var horizontal: Boolean = false,
        var vertical: Boolean = false
    )
}
