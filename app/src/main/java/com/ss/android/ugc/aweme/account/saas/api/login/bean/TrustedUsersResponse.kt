/*
 * Models a Gson-parsed response holding a message and an optional list of trusted-user records;
 * callers check the message for success and filter out records missing any field.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class TrustedUsersResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: Data? = null
) {

    /**
     * Ignores case; a null message yields false rather than throwing.
     */
    fun isSuccessful() = message?.equals("success", ignoreCase = true) == true

    data class Data(
        @SerializedName("trust_users")
        val records: List<TrustUserResponseModel>? = null
    ) {

        data class TrustUserResponseModel(
            @SerializedName("sec_user_id")
            val secUid: String? = null,
            @SerializedName("last_login_time")
            var lastLoginTimeInSeconds: Long? = null,
            @SerializedName("screen_name")
            val username: String? = null,
            @SerializedName("avatar_url")
            val avatarUrl: String? = null,
        ) {
            /**
             * Passes only with a nonzero login time and non-empty secUid, avatarUrl and username;
             * a null time also fails.
             */
            fun validate(): Boolean =
                lastLoginTimeInSeconds != null && lastLoginTimeInSeconds != 0L
                        && !secUid.isNullOrEmpty()
                        && !avatarUrl.isNullOrEmpty()
                        && !username.isNullOrEmpty()
        }
    }
}
