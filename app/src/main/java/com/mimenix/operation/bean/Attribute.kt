/*
 * Gson-mapped attribute; JvmOverloads adds a no-argument constructor that leaves ddcType null.
 */
package com.mimenix.operation.bean

import com.google.gson.annotations.SerializedName

data class Attribute @JvmOverloads constructor(
    @SerializedName("ddc_type") val ddcType: String? = null
)
