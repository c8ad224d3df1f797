/*
 * Carries the two values of a follow_cancel_panel event, action and enter_from, as Gson-keyed
 * private fields. It gives the event one BooleanVerifier and defines equality by hand over those
 * two strings.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

class FollowCancelPanelReporter(
    action: String, enterFrom: String
) : Reportable("follow_cancel_panel") {
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    @SerializedName("action")
    private val action: String

    @SerializedName("enter_from")
    private val enterFrom: String

    init {
        this.action = action
        this.enterFrom = enterFrom
    }

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is FollowCancelPanelReporter) return false

        if (action != other.action) return false
        if (enterFrom != other.enterFrom) return false

        return true
    }

    /**
     * Both strings are non-null, so no null guard is needed. For action "a" (97) and enterFrom "b"
     * (98), the result is 31 * 97 + 98 = 3105.
     */
    override fun hashCode() : Int {
        var result = action.hashCode()
        result = 31 * result + enterFrom.hashCode()
        return result
    }

    override fun toString() : String {
        return "FollowCancelPanelReporter(action=" + action + ", enterFrom=" + enterFrom + ")"
    }


}
