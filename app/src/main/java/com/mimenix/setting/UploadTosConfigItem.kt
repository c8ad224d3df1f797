/*
 * Carries one business's upload retry counts and auth-token caching switch, read by Gson through
 * the snake_case SerializedName keys. Every parameter has a default, so absent keys keep 1, 1 and
 * false. Equality, hashing and text output cover the same three fields.
 */
package com.mimenix.setting

import com.google.gson.annotations.SerializedName

class UploadTosConfigItem(
    @SerializedName("auth_retry_count")
    val authRetryCount: Int = 1,
    @SerializedName("upload_file_retry_count")
    val uploadFileRetryCount: Int = 1,
    @SerializedName("is_auth_token_caching_enabled")
    val isAuthTokenCachingEnabled: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadTosConfigItem) return false
        if (authRetryCount != other.authRetryCount) return false
        if (uploadFileRetryCount != other.uploadFileRetryCount) return false
        if (isAuthTokenCachingEnabled != other.isAuthTokenCachingEnabled) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 and maps the flag to 1 or 0, so the defaults (1, 1,
     * false) give 1*31+1=32, then 32*31+0=992.
     */
    override fun hashCode(): Int {
        var result = authRetryCount
        result = 31 * result + uploadFileRetryCount
        result = 31 * result + (if (isAuthTokenCachingEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UploadTosConfigItem(authRetryCount=$authRetryCount, uploadFileRetryCount=$uploadFileRetryCount, isAuthTokenCachingEnabled=$isAuthTokenCachingEnabled)"
    }
}
