/*
 * Holds the identity and locale fields of a workspace user as Gson reads them from JSON, with each
 * property bound to its wire key by @SerializedName. Every property is nullable and defaults to
 * null, so a key missing from the payload leaves that property null, and Serializable lets
 * instances go through Java serialization.
 */
package com.bytedance.ralmedor.protocol.model.business.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some values arrive under two keys, such as consumer_uid and consumerUid; each key fills its own
 * property and nothing merges them, so a reader must check both. teamID is the only Long, and
 * disableEdit stays a String rather than a Boolean. The generated equals and hashCode still
 * compare every field despite the short toString.
 */
data class PippitUserInfo(
        @SerializedName("workspace_id")
        val workspaceID: String? = null,

        @SerializedName("space_id")
        val spaceID: String? = null,

        @SerializedName("consumer_uid")
        val consumerUID: String? = null,

        @SerializedName("space_idc")
        val spaceIDC: String? = null,

        @SerializedName("app_id")
        val appID: String? = null,

        @SerializedName("device_id")
        val deviceID: String? = null,

        @SerializedName("business_user_id")
        val businessUserId: String? = null,

        @SerializedName("region")
        val region: String? = null,

        @SerializedName("language")
        val language: String? = null,

        @SerializedName("business_region")
        val businessRegion: String? = null,

        @SerializedName("disable_edit")
        val disableEdit: String? = null,

        @SerializedName("team_id")
        val teamID: Long? = null,

        @SerializedName("consumerUid")
        val consumerUIDBig: String? = null,

        @SerializedName("businessUserId")
        val businessUserIdBig: String? = null,

        @SerializedName("DeviceIDBig")
        val deviceIDBig: String? = null) : Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
