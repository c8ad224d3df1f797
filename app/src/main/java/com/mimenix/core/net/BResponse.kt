/*
 * Holds a Gson-mapped response envelope whose error code is read from the errcode key.
 */
package com.mimenix.core.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 默认响应数据格式
 */
data class BResponse<T>(
        @SerializedName("errcode")
        val errCode: Int = 0,
        @SerializedName("message")
        val message: String = "",
        @SerializedName("data")
        val data: T
) : Serializable {

    /**
     * Success depends only on an exact, case-sensitive "success" message, and errCode takes no
     * part in it.
     */
    fun success() = message == "success"
}
