/*
 * Serializable mutable pair of integers, second and memory, both defaulting to zero.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

@Serializable
data class MemoryInfo(
    var second: Int = 0,
    var memory: Int = 0,
)
