/*
 * Holds eligibility, scope, policy version and an expiry time in milliseconds, all nullable,
 * mapped by Gson from snake_case JSON.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

data class AgentEntryFreeInfo(
    @SerializedName("eligible")
    val eligible: Boolean? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("policy_version")
    val policyVersion: String? = null,
    @SerializedName("expires_at_ms")
    val expiresAtMs: Long? = null
)
