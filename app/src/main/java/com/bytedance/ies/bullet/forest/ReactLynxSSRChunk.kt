/*
 * Wraps an integer type and a byte array with value semantics: hashing, equality and the string
 * form all use the array's contents, not its reference.
 */
package com.bytedance.ies.bullet.forest

class ReactLynxSSRChunk(val type: Int, val body: ByteArray) {
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + body.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass never equals a base
        // instance.
        if (javaClass != other?.javaClass) return false

        other as ReactLynxSSRChunk

        if (type != other.type) return false
        if (!body.contentEquals(other.body)) return false

        return true
    }

    override fun toString(): String {
        return "ReactLynxSSRChunk(type=$type, body=${body.contentToString()})"
    }
}
