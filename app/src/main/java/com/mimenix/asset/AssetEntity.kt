/*
 * Holds one asset's identifier, read by Gson from the JSON key assetId; equality and hashing use
 * only that identifier, so entities with equal IDs compare equal.
 */
package com.mimenix.asset

import com.google.gson.annotations.SerializedName

class AssetEntity(
    @SerializedName("assetId")
    val assetId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetEntity) {
            return false
        }
        return assetId == other.assetId
    }

    override fun hashCode(): Int {
        return assetId.hashCode()
    }

    override fun toString(): String {
        return "AssetEntity(assetId=$assetId)"
    }
}
