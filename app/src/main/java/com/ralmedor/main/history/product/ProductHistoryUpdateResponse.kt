package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

/**
 * Reply of history_update and the run task calls; a blank or "0" return code means success.
 */
data class ProductHistoryUpdateResponse(
    @SerializedName("ret")
    val returnCode: String? = null,
    @SerializedName("errmsg")
    val errorMessage: String? = null,
)
