/*
 * Carries a filter's selected-icon URL and description background color as mapped by Gson. Since
 * this is a plain class, equality, hashing and toString are written by hand over both fields.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

class Filter(
    @SerializedName("selected_icon") val selectedIconUrl: String = "",
    @SerializedName("desc_background_color") val backgroundColor: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filter) return false

        if (selectedIconUrl != other.selectedIconUrl) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal filters get equal hashes.
        var result = selectedIconUrl.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "Filter(selectedIconUrl=$selectedIconUrl, backgroundColor=$backgroundColor)"
    }
}
