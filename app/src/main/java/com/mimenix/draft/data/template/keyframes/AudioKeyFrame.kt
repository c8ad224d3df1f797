/*
 * Holds a serializable audio keyframe: a volume and three effect parameters at a time offset.
 * Frames can be cloned under a new id or overwritten from another frame of the same kind.
 */
package com.mimenix.draft.data.template.keyframes

import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.Volatile

/**
 * @property volume Audio volume
 */
@Serializable
data class AudioKeyFrame(
        @SerialName("id")
        override var id: String = "",
        @SerialName("time_offset")
        override var timeOffset: Long = 0L,
        @SerialName("volume")
        var volume: Float = 1.0f,
        @SerialName("effect_adjust_param_1")
        var effectAdjustParam1 : Double = 1.0,
        @SerialName("effect_adjust_param_2")
        var effectAdjustParam2 : Double = 1.0,
        @SerialName("effect_adjust_param_3")
        var effectAdjustParam3 : Double = 1.0,
        @SerialName("flags")
        override var flags: Long = -1L
) : KeyFrame() {
    // Serialized, but left out of the data class members (copy, equals, hashCode, toString)
    override var type: String = "audio"

    /**
     * Skipped by kotlinx.serialization; volatile so a write on one thread is seen by readers on
     * others.
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * The copy keeps every constructor field and resets type to "audio".
     */
    override fun copyWithId(newId: String)= (copy(id = newId) as KeyFrame)

    /**
     * Takes only volume and timeOffset from the source; id, flags and the effect parameters stay
     * as they were.
     */
    override fun set(frame: KeyFrame) {
        // A frame of another kind is logged and ignored, leaving this frame unchanged instead of
        // throwing.
        if (frame !is AudioKeyFrame) {
            BLog.e("KeyFrame", "AudioKeyFrame:unexpected frame type! ${frame.javaClass.simpleName}")
            return
        }
        volume = frame.volume
        timeOffset = frame.timeOffset
    }
}
