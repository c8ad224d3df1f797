/*
 * Gson payload inside the creator project response, holding type, status, message and avatar URL;
 * each one keeps its default when the key is absent.
 */
package com.alvabex.publish.common.entity

import com.google.gson.annotations.SerializedName

data class CreatorProjectEntityData(
    @SerializedName("type")
    private val type: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("avatar_url")
    private val avatarUrl: String? = null
)
