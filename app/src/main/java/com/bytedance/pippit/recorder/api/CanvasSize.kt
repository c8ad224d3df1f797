/*
 * Immutable width and height pair; equality and copy come from the data class.
 */
package com.bytedance.pippit.recorder.api

data class CanvasSize(
    val width: Int,
    val height: Int
)
