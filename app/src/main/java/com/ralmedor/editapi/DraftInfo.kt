/*
 * Gson-mapped draft record whose JSON keys match its property names; each field defaults to zero
 * or empty.
 */
package com.ralmedor.editapi

import com.google.gson.annotations.SerializedName

data class DraftInfo(
    @SerializedName("updateTime") val updateTime: Long = 0,
    @SerializedName("updateDate") val updateDate: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("id") val id: String = ""
)
