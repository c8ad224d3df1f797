/*
 * Maps a response envelope whose error number and tips are kept as strings.
 */
package com.mimenix.core.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NTResponse<T>(
    @SerializedName("err_no")
    val errNo: String = "",
    @SerializedName("err_tips")
    val errTips: String = "",
    @SerializedName("data")
    val data: T
) : Serializable {

    /**
     * errNo is compared as text, so only exactly "0" passes, and "00" or " 0" fail.
     */
    fun success() = errNo == "0"
}
