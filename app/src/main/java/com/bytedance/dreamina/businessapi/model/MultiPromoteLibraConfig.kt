/*
 * Gson-mapped config that pairs pay-up-front trial terms with intro details; either part may be
 * null.
 */
package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

data class MultiPromoteLibraConfig(
    @SerializedName("pay_up_front_info")
    val payUpFrontInfo: PayUpFrontInfo? = null,
    @SerializedName("intro_info")
    val introInfo: IntroInfo? = null
)
