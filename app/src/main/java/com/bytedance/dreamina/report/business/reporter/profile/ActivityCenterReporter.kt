/*
 * Represents an activity center event with three required strings: action, activity id and title.
 * Gson serializes each under its own key, and the event name is given to Reportable. Every method
 * checks patchRedirect first and returns the proxy result's value when its a flag is true.
 * Otherwise the three fields set in the constructor drive equals, hashCode and toString together,
 * so a field added to one of these methods has to be added to the other two to keep them in step.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * All three parameters are non-null, unlike the optional ones in the notification permission
 * reporter, so none of them needs a null fallback in hashCode.
 */
class ActivityCenterReporter(
    action: String,
    activityId: String,
    title: String
) : Reportable("activity_center") {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("activity_id")
    private lateinit var activityId: String

    @SerializedName("title")
    private lateinit var title: String

    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, activityId, title, this, redirect, false, 32881).a) {
            this.action = action
            this.activityId = activityId
            this.title = title
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32879)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32882)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is ActivityCenterReporter) return false

        if (action != other.action) return false
        if (activityId != other.activityId) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32880)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = action.hashCode()
        result = 31 * result + activityId.hashCode()
        // Each step multiplies by 31 before adding the next field's hash, so field order matters.
        // With field hashes 1, 2 and 3 the result is 31 * (31 * 1 + 2) + 3 = 1026.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32883)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "ActivityCenterReporter(action=$action, activityId=$activityId, title=$title)"
    }
}
