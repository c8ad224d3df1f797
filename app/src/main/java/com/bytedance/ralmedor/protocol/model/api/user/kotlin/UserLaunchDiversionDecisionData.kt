/*
 * Holds the launch diversion decision that Gson reads from JSON keys named in the annotations, and
 * is Serializable so it can be passed whole; each field is nullable and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills redDotCandidates (List<Any>) with untyped maps, lists, strings, doubles or booleans,
 * which callers must cast.
 */
data class UserLaunchDiversionDecisionData(
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("func_key")
    val funcKey: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("landing")
    val landing: LaunchLandingDecision? = null,
    @SerializedName("red_dot_candidates")
    val redDotCandidates: List<Any>? = null,
    @SerializedName("request_cooldown")
    val requestCooldown: LaunchDiversionRequestCooldown? = null,
    @SerializedName("matched_states")
    val matchedStates: LaunchDiversionMatchedStates? = null,
) : Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
