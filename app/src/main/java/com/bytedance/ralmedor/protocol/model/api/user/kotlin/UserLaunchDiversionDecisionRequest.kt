/*
 * Request body for the launch diversion decision call; Gson maps each property to the snake_case
 * JSON key named in its annotation.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so UserLaunchDiversionDecisionRequest() can be built with no
 * arguments.
 */
data class UserLaunchDiversionDecisionRequest(
    @SerializedName("client_state")
    val clientState: LaunchDiversionClientState? = null,
    @SerializedName("last_request_at")
    val lastRequestAt: Long? = null,
    @SerializedName("app_version")
    val appVersion: String? = null,
) : Serializable {
    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
