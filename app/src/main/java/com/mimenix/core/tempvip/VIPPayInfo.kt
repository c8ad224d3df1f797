/*
 * Holds one location's pay configuration as read by Gson. Each JSON key maps through
 * @SerializedName to a string list for its category, plus an optional whitelist.
 */
package com.mimenix.core.tempvip

import com.google.gson.annotations.SerializedName

data class VIPPayInfo(
    @SerializedName("loc")
    val loc: String = "",
    @SerializedName("pay")
    val payList: List<String> = emptyList(),
    @SerializedName("limit_free")
    val limitFreeList: List<String>? = emptyList(),
    @SerializedName("once_func")
    val onceFunctionList: List<String> = emptyList(),
    @SerializedName("disable")
    val disableList: List<String> = emptyList(),
    @SerializedName("free")
    val freeList: List<String> = emptyList(),
    @SerializedName("selected_pay_resource")
    val selectedPayResource: List<String> = emptyList(),
    @SerializedName("whitelist")
    val whitelist: Whitelist? = null
)
