/*
 * Gson model of a creative action parsed from JSON; every field is nullable and defaults to null,
 * so an absent key leaves it null.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeAction(
    @SerializedName(value = "action_type", alternate = ["type"])
    val actionType: String? = null,
    @SerializedName("payload")
    val payload: HomepageRemoteCreativePayload? = null,
    @SerializedName("skill_id")
    val skillId: String? = null,
    @SerializedName("source")
    val source: String? = null,
)
