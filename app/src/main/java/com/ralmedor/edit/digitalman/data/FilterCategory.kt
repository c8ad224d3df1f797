package com.ralmedor.edit.digitalman.data

/** One category of the digital human filter, as DigitalHumanFilterRepository builds it from the filter config. */
data class FilterCategory(
    val title: String,
    val label: String,
    val options: List<FilterOption>,
    val hasMoreOptions: Boolean,
)
