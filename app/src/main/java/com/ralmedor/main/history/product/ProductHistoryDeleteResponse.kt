package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

data class ProductHistoryDeleteResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("log_id")
    val logId: String? = null
)
