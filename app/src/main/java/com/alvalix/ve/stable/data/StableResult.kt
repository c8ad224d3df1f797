/*
 * Serializable result with a version (default -1), a points string from "pts_list", matrix
 * strings, and width and height, all defaulted.
 */
package com.alvalix.ve.stable.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StableResult(
    val version: Int = -1,
    @SerialName("pts_list")
    val ptsListStr: String = "",
    @SerialName("matrix")
    val matrixList: List<String> = emptyList(),
    val width: Int = 0,
    val height: Int = 0,
)
