package com.mimenix.draft.data.template.material

import kotlinx.serialization.Serializable

@Serializable
data class TypePathInfo(
    var type: MutableList<Int> = mutableListOf(),
    var path: String = ""
) {
    /**
     * Wraps a single type in a new one-element list.
     */
    constructor(type: Int, path: String) : this(mutableListOf(type), path)

    /** Returns a copy whose type list is a new list holding the same elements. */
    fun copy(): TypePathInfo {
        val list: MutableList<Int> = mutableListOf()
        list.addAll(type)
        return TypePathInfo(list, path)
    }

    override fun hashCode(): Int {
        // Hashes only the type list, matching equals, so path never affects it. For example, type
        // [1, 2] hashes the string "1,2".
        return type.joinToString(",") { it.toString() }.hashCode()
    }

    // Only the type list is compared; a plain mutable collection of types also counts as equal.
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is TypePathInfo -> other.type.toTypedArray().contentEquals(type.toTypedArray())
            is MutableCollection<*> -> other.toTypedArray()
                .contentEquals(type.toTypedArray())

            else -> false
        }
    }

    override fun toString(): String {
        return "TypePathInfo(type=$type, path=$path)"
    }
}
