/*
 * This is the base for keyframes: subclasses supply the fields, set and copyWithId, and copy and
 * clone both go through copyWithId. Frames are ordered only by timeOffset, and a transient bitmask
 * records meta types.
 */
package com.mimenix.draft.data.template.keyframes

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.Transient

/**
 * Abstract key frame, consists of id, time offset, type and flags
 */
abstract class KeyFrame: TemplateData(), Comparable<KeyFrame> {
    companion object {}

    abstract var id: String
    abstract var timeOffset: Long
    abstract var flags: Long
    abstract var type: String
    abstract fun set(frame: KeyFrame)
    abstract fun copyWithId(newId: String): KeyFrame

    fun copy(): KeyFrame {
        return copyWithId(this.id)
    }

    //meta type start from bit position 0
    @Transient
    var metaTypeMask = 0xff

    fun addType(type: Int) {
        metaTypeMask = metaTypeMask or type
    }

    /**
     * Every bit of type must be set. Because the mask starts at 0xff, hasType(0x04) is already
     * true before any addType, while addType(0x100) makes the mask 0x1ff.
     */
    fun hasType(type: Int): Boolean {
        return (metaTypeMask and type) == type
    }

    /**
     * Frames that share an offset compare as 0 even when equals is false.
     */
    override fun compareTo(other: KeyFrame): Int {
        return this.timeOffset.compareTo(other.timeOffset)
    }

    fun clone(newId: String): KeyFrame {
        return copyWithId(newId)
    }
}
