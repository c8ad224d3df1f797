/*
 * Event payload naming the LayoutType of a node layout. Two instances are equal exactly when their
 * layout types are, and hashCode and toString both come from that type.
 */
package com.mimenix.loom.yoga.event

class TypedDataNodeLayout(
    private val layoutType: LayoutType
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TypedDataNodeLayout) return false

        if (layoutType != other.layoutType) return false

        return true
    }

    override fun hashCode(): Int {

        return layoutType.hashCode()
    }

    override fun toString(): String {

        return "TypedDataNodeLayout(layoutType=$layoutType)"
    }
}
