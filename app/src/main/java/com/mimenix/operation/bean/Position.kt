/*
 * Gson-mapped point whose x and y coordinates are both nullable.
 */
package com.mimenix.operation.bean

import com.google.gson.annotations.SerializedName

data class Position(
    @SerializedName("x") val x: Float?,
    @SerializedName("y") val y: Float?
)
