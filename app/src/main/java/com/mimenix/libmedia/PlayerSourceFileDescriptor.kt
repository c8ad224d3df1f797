/*
 * Describes playback from an open file descriptor, limited to a byte range given by a start offset
 * and a length, with value equality over those three fields.
 */
package com.mimenix.libmedia

import java.io.FileDescriptor

class PlayerSourceFileDescriptor protected constructor() : PlayerSource() {

    lateinit var fileDescriptor: FileDescriptor
        private set

    var startOffset: Long = 0
        private set

    var length: Long = 0
        private set

    /**
     * Reading this before the descriptor is set throws, because the property is lateinit.
     */
    override val isValid: Boolean
        get() = fileDescriptor.valid()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayerSourceFileDescriptor) {
            return false
        }
        if (fileDescriptor != other.fileDescriptor) {
            return false
        }
        if (startOffset != other.startOffset) {
            return false
        }
        return length == other.length
    }

    override fun hashCode(): Int {
        // Combines the three fields with the usual multiplier of 31, matching the fields that
        // equals compares.
        return (fileDescriptor.hashCode() * 31 + startOffset.hashCode()) * 31 + length.hashCode()
    }

    override fun toString(): String {
        return "PlayerSourceFileDescriptor(fd=$fileDescriptor, startOffset=$startOffset, length=$length)"
    }
}
