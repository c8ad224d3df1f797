/*
 * Holds one cert outcome; each field defaults to null or zero, so partial results still construct.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.bean

import org.json.JSONObject

data class CertResult(
    val ticket: String? = null,
    val certStatus: Int = 0,
    val manualStatus: Int = 0,
    val ageRange: Int = 0,
    val extra: JSONObject? = null
)
