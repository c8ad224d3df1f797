/*
 * Value object holding a snapshot task's four settings, with equality, hashing and text built from
 * all four fields.
 */
package com.bytedance.android.anniex.ability.service

class TaskConfig(private val businessName: String, private val sync: Boolean, private val entrance: String?, private val pendingTimeout: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskConfig) return false

        if (businessName != other.businessName) return false
        if (sync != other.sync) return false
        if (entrance != other.entrance) return false
        if (pendingTimeout.compareTo(other.pendingTimeout) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field's hash is folded into the running result with multiplier 31, in declaration
        // order.
        var result = businessName.hashCode()
        result = 31 * result + sync.hashCode()
        // A null entrance adds 0 to the hash.
        result = 31 * result + (entrance?.hashCode() ?: 0)
        // toBits uses the float's bit pattern, so the hash follows the exact stored timeout.
        result = 31 * result + pendingTimeout.toBits()
        return result
    }

    override fun toString(): String {
        return "TaskConfig(businessName=$businessName, sync=$sync, entrance=$entrance, pendingTimeout=$pendingTimeout)"
    }
}
