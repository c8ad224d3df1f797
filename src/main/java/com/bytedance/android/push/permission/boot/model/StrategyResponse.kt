/*
 * Gson-mapped strategy reply whose defaults describe a failure: error code -1, message "failed",
 * version 0 and no data.
 */
package com.bytedance.android.push.permission.boot.model

import com.bytedance.android.service.manager.permission.boot.PushPermissionBootShowResult
import com.google.gson.annotations.SerializedName

data class StrategyResponse(
    @SerializedName("error_code")
    val errorCode: Int = -1,
    @SerializedName("message")
    val message: String = "failed",
    @SerializedName("strategy_version")
    val strategyVersion: Int = 0,
    @SerializedName("data")
    val permissionBootResponseData: PermissionBootResponseData? = null,
    @Transient val pushPermissionBootShowResult: PushPermissionBootShowResult? = null
)
