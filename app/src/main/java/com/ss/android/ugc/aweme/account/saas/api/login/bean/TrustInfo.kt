/*
 * Holds the phone number carried with a trusted-login user.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class TrustInfo(
    val phone: String?,
)
