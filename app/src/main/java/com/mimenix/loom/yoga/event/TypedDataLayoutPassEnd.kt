/*
 * Wraps an optional LayoutData as the payload of a layout-pass-end event; equality, hashing and
 * text all come from that data.
 */
package com.mimenix.loom.yoga.event

class TypedDataLayoutPassEnd(
    private val layoutData: LayoutData?
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TypedDataLayoutPassEnd) return false

        if (layoutData != other.layoutData) return false

        return true
    }

    override fun hashCode(): Int {

        // Null data hashes to 0, so two empty wrappers match.
        return layoutData?.hashCode() ?: 0
    }

    override fun toString(): String {

        return "TypedDataLayoutPassEnd(layoutData=$layoutData)"
    }
}
