/*
 * Describes one relationship_page tracking event whose three string fields are written by Gson
 * under the keys action, current_category and enter_from. It hands the event name to Reportable
 * and returns one verifier built from the inherited event. Equality, hashing and toString use
 * exactly these three fields.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

class RelationshipPageReporter(

    @SerializedName("action")
    private val action: String,

    @SerializedName("current_category")
    private val currentCategory: String,

    @SerializedName("enter_from")
    private val enterFrom: String

) : Reportable("relationship_page") {

    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelationshipPageReporter) return false

        if (action != other.action) return false
        if (currentCategory != other.currentCategory) return false
        if (enterFrom != other.enterFrom) return false

        return true
    }

    /**
     * Folds the field hashes with the usual 31 multiplier over the same fields equals compares, so
     * equal reports always hash alike.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + currentCategory.hashCode()
        result = 31 * result + enterFrom.hashCode()
        return result
    }

    override fun toString(): String {
        return "RelationshipPageReporter(action=$action, currentCategory=$currentCategory, enterFrom=$enterFrom)"
    }
}
