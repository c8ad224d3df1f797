/*
 * Maps the optional JSON key "add_source" via kotlinx.serialization; equality, hashing and
 * printing consider only that one value.
 */
package com.mimenix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SegmentFormulaInfo(
    @SerialName("add_source")
    val addSource: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentFormulaInfo) return false

        if (this.addSource != other.addSource) return false

        return true
    }

    override fun hashCode(): Int {
        // A null addSource hashes to 0, so any two null instances are equal and hash alike.
        return this.addSource?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SegmentFormulaInfo(addSource=" + this.addSource + ")"
    }
}
