/*
 * Wraps the asset list that Gson reads from the key assets, with an empty list as the default;
 * equality and hashing follow the list, so entities are compared in order by identifier.
 */
package com.mimenix.asset

import com.google.gson.annotations.SerializedName

class AssetResponse(
    @SerializedName("assets")
    val assets: List<AssetEntity> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetResponse) {
            return false
        }
        return assets == other.assets
    }

    override fun hashCode(): Int {
        return assets.hashCode()
    }

    override fun toString(): String {
        return "AssetResponse(assets=$assets)"
    }
}
