/*
 * Carries a theme response: a status message plus optional login theme data.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class ThemeDataResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: LoginThemeData? = null,
) {
    /**
     * Case-insensitive, so "SUCCESS" passes, and a null message gives false.
     */
    fun isSuccessful(): Boolean = message.equals(
        other = "success",
        ignoreCase = true
    )
}
