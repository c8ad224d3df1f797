/*
 * Describes one album_page event as an action string and an authorization flag defaulting to 1,
 * which Gson writes under the annotated keys, with hand-written equality, hashing and text over
 * both fields.
 */
package com.bytedance.dreamina.report.business.reporter.asset

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class AlbumPageReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("is_authorized") private var isAuthorized: Int = 1,
) : Reportable("album_page") {

    companion object {}

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AlbumPageReporter) return false

            if (action != other.action) return false
            if (isAuthorized != other.isAuthorized) return false

            return true
        }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // The hash is 31 * action hash + isAuthorized, so objects equal by the checks above always
        // hash alike.
        result = 31 * result + isAuthorized
        return result
    }

    override fun toString(): String {
        return "AlbumPageReporter(action=$action, isAuthorized=$isAuthorized)"
    }
}
