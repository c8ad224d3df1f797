package com.ralmedor.edit.digitalman.data

/** One option of a [FilterCategory]; subConfigCount is the number of its own sub-options. */
data class FilterOption(
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val subConfigCount: Int,
)
