/*
 * Gson-mapped startup payload carrying libra and trade configs, each null when its key is absent.
 */
package com.bytedance.dreamina.businessapi.model

import com.google.gson.annotations.SerializedName

data class StartupData(
    @SerializedName("libra_config")
    val libraConfig: StartupLibraConfig? = null,
    @SerializedName("trade_config")
    val tradeConfig: TradeConfig? = null
)
