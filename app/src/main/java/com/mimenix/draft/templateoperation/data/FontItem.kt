/*
 * Immutable font record; equality compares all five fields.
 */
package com.mimenix.draft.templateoperation.data

data class FontItem(
    val effectId: String,
    val resourceId: String,
    val name: String,
    val title: String,
    val scale: Float
)
