/*
 * Serializable value naming a cover frame by segment id and a Long position; equals, hashCode and
 * toString are spelled out over both properties.
 */
package com.mimenix.draft.data.template.cover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FrameCover(@SerialName("segment_id") val segmentId: String = "", val position: Long = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FrameCover) return false

        if (component1() != other.component1()) return false
        if (component2() != other.component2()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = component1().hashCode()
        result = 31 * result + component2().hashCode()
        return result
    }

    override fun toString(): String {
        return "FrameCover(segmentId=${component1()}, position=${component2()})"
    }
}
