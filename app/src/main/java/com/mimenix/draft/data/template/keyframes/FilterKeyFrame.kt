/*
 * A serializable keyframe that stores a filter strength at a time offset, under the "time_offset"
 * and "value" keys. copyWithId builds on the data-class copy, and the base class's copy and clone
 * both rely on it. set pulls the timing and strength from another filter frame. Equality and
 * hashing cover id, timeOffset, strength and flags, but not type or metaTypeMask.
 */
package com.mimenix.draft.data.template.keyframes

import com.mimenix.log.BLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Filter key frame, consists of id, time offset, filter strength and flags
 */
@Serializable
data class FilterKeyFrame(
    override var id: String = "",
    @SerialName("time_offset")
    override var timeOffset: Long = 0,
    @SerialName("value")
    var strength: Float = 1.0f,
    override var flags: Long = -1
) : KeyFrame() {

    override var type: String = "filter"

    override fun copyWithId(newId: String): KeyFrame {
        return copy(id = newId)
    }

    /**
     * Only timeOffset and strength are taken, so id and flags stay unchanged. A frame of another
     * subclass is logged and ignored.
     */
    override fun set(frame: KeyFrame) {
        if (frame !is FilterKeyFrame) {
            BLog.e("KeyFrame", "FilterKeyFrame:unexpected frame type! ${frame::class.java.simpleName}")
            return
        }
        timeOffset = frame.timeOffset
        strength = frame.strength
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterKeyFrame) return false
        if (this.id != other.id) return false
        if (this.timeOffset != other.timeOffset) return false
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which keeps equals
        // consistent with toBits in hashCode.
        if (java.lang.Float.compare(this.strength, other.strength) != 0) return false
        if (this.flags != other.flags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timeOffset.hashCode()
        result = 31 * result + strength.toBits()
        result = 31 * result + flags.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterKeyFrame(id=$id, timeOffset=$timeOffset, strength=$strength, flags=$flags)"
    }
}
