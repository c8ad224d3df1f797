/*
 * Gson holder for the alg_model string list, null by default.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

public data class AlgModel(
    @SerializedName("alg_model")
    val sdkModel: List<String>? = null
)
