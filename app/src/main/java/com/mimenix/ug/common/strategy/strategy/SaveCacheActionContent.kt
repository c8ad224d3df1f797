/*
 * Holds the two nullable fields of a save-cache action, filled by Gson from the save_cache_action
 * and expiration_type keys. Equality and hashing are written by hand over both fields.
 */
package com.mimenix.ug.common.strategy.strategy

import com.google.gson.annotations.SerializedName

class SaveCacheActionContent (
    @SerializedName("save_cache_action")
    val saveCacheAction: String? = null,
    @SerializedName("expiration_type")
    val expirationType: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveCacheActionContent) return false

        if (saveCacheAction != other.saveCacheAction) return false
        if (expirationType != other.expirationType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = saveCacheAction?.hashCode() ?: 0
        result = 31 * result + (expirationType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text form labels saveCacheAction as cachedItems.
        return "SaveCacheActionContent(cachedItems=$saveCacheAction, expirationType=$expirationType)"
    }
}
