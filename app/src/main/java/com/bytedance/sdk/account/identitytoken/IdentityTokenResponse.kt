/*
 * Holds the result of an identity token request: a success flag, the token as a SensitiveString,
 * local and server error codes, a message and a log id. equals, hashCode and toString all cover
 * the same six fields, so two results are equal only when every field matches.
 */
package com.bytedance.sdk.account.identitytoken

import com.bytedance.sdk.account.utils.SensitiveString

class IdentityTokenResponse(
    val isSuccess: Boolean,
    private val identityToken: SensitiveString?,
    internal val errorCode: Int,
    private val serverErrorCode: Int,
    internal val errorMsg: String,
    internal val logId: String,
) {
    fun getIdentityToken(): SensitiveString? =
        identityToken

    override fun equals(other: Any?) =
        (this === other) || (other is IdentityTokenResponse
                && isSuccess == other.isSuccess
                && identityToken == other.identityToken
                && errorCode == other.errorCode
                && serverErrorCode == other.serverErrorCode
                && errorMsg == other.errorMsg
                && logId == other.logId
                )

    /**
     * Folds the same fields that equals compares, using a multiplier of 31. A null token
     * contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode() =
        (if (isSuccess) 1 else 0)
            .let { 31 * it + identityToken.hashCode() }
            .let { 31 * it + errorCode }
            .let { 31 * it + serverErrorCode }
            .let { 31 * it + errorMsg.hashCode() }
            .let { 31 * it + logId.hashCode() }

    override fun toString(): String {
        return "IdentityTokenResponse(isSuccess=$isSuccess," +
                " identityToken=$identityToken, errorCode=$errorCode, " +
                "serverErrorCode=$serverErrorCode, errorMsg=$errorMsg, logId=$logId)"
    }
}
