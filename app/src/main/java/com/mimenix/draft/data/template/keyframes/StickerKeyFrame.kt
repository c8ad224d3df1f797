/*
 * Holds one sticker keyframe (time offset, position, scale, rotation) for kotlinx.serialization;
 * copyWithId makes an independent copy under a new id, and set overwrites values in place from
 * another sticker frame.
 */
package com.mimenix.draft.data.template.keyframes

import android.graphics.RectF
import com.mimenix.draft.data.template.track.Clip
import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class StickerKeyFrame(
    override var id: String = "",
    @SerialName("time_offset") override var timeOffset: Long = 0L,
    var position: Clip.Transform = Clip.Transform(),
    var scale: Clip.Scale = Clip.Scale(),
    var rotation: Float = 0.0f,
    @Transient var stickerBounds: RectF? = null,
    override var flags: Long = -1L
) : KeyFrame() {

    override var type: String = "sticker"

    override fun copyWithId(newId: String): KeyFrame {
        // position and scale are mutable, so the copy gets its own instances
        return this.copy(id = newId).apply {
            // Inside apply, this is the new copy, so its shared position and scale are swapped for
            // fresh instances.
            position = this.position.copy()
            scale = this.scale.copy()
        }
    }

    override fun set(frame: KeyFrame) {
        // Any other keyframe type is logged and ignored, leaving this frame unchanged.
        if (frame !is StickerKeyFrame) {
            BLog.e("KeyFrame", "StickerKeyFrame:unexpected frame type! ${frame.javaClass.simpleName}")
            return
        }
        // Values go into the existing position and scale objects rather than sharing the other
        // frame's; id, flags and stickerBounds stay as they were.
        this.timeOffset = frame.timeOffset
        this.position.x = frame.position.x
        this.position.y = frame.position.y
        this.scale.x = frame.scale.x
        this.scale.y = frame.scale.y
        this.rotation = frame.rotation
    }

}
