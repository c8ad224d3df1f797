/*
 * Mutable serializable pair of second and memory Ints, both defaulting to 0.
 */
package com.alvalix.ve.data

import kotlinx.serialization.Serializable

@Serializable
data class MemoryInfo(var second: Int = 0, var memory: Int = 0) {
}
