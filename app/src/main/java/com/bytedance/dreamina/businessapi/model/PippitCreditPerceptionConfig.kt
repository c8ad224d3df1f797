package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

/**
 * creditLimit defaults to 0 but is nullable, so an explicit null stays null; a null weaken means
 * it is unset.
 */
data class PippitCreditPerceptionConfig(
    @SerializedName("credit_limit") val creditLimit: Int? = 0,
    @SerializedName("weaken") val weaken: Boolean? = null,
    // Whether credit perception is on; null when the server sent no switch
    @SerializedName("enable") val enable: Boolean? = null
)
