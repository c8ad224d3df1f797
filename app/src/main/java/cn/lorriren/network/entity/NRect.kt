/*
 * Gson-mapped rectangle given as four nullable double edge coordinates, used by NFaceInfo.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NRect(
    @SerializedName("left") val left: Double?,
    @SerializedName("top") val top: Double?,
    @SerializedName("right") val right: Double?,
    @SerializedName("bottom") val bottom: Double?
)
