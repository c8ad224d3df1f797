/*
 * Serializable envelope for sign-in credits replies, holding an error code, tip text and a typed
 * payload.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInCreditsResponse<T>(
    @SerialName("err_no")
    val ret: Int = 0,
    @SerialName("err_tips")
    val error: String = "",
    val data: T
) {
    /**
     * A missing err_no defaults to 0, so it reads as success.
     */
    fun success() = ret == 0

}
