/*
 * Immutable record of an id, an optional effect id and two integer type codes.
 */
package com.mimenix.libeffect.model

data class CollectInfo(
    val id: String,
    val effectId: String?,
    val resourceType: Int,
    val sourceType: Int
)
