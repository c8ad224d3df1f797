package com.mimenix.draft.templateoperation.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The crop of a template video fragment as its upper-left and lower-right corners, in 0..1 of
 * the frame; the default is the whole frame.
 */
@Serializable
data class CropBox(
    @SerialName("upper_left_x")
    val upperLeftX: Float = 0f,
    @SerialName("upper_left_y")
    val upperLeftY: Float = 0f,
    @SerialName("lower_right_x")
    val lowerRightX: Float = 1f,
    @SerialName("lower_right_y")
    val lowerRightY: Float = 1f
)
