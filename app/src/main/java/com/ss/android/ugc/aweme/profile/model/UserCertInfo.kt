package com.ss.android.ugc.aweme.profile.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user's certification label: its style (which verified icon it gets) and its text.
 */
class UserCertInfo : Serializable {
    @SerializedName("label_style")
    var labelStyle: Int? = null

    @SerializedName("label_text")
    var labelText: String? = null

    companion object {
        /** Null for null, empty or unreadable JSON. */
        @JvmStatic
        fun fromJsonString(json: String?): UserCertInfo? {
            if (json.isNullOrEmpty()) {
                return null
            }
            return try {
                Gson().fromJson(json, UserCertInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
