/*
 * Holds a queried verification state, where schema and label may be null.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.bean

data class QueryCertResult (
    val isVerified: Boolean,
    val verifyStatus: Int,
    val schema: String?,
    val label: String?
)
