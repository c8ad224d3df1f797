/*
 * Builds the create_character_guide report event from three strings, which Gson writes under their
 * snake_case keys. getVerifiers, equals, hashCode and toString each check the static redirect
 * first. When it is set, they call PatchProxy.a, and if the result's a flag is true they return
 * its value in place of their own. Otherwise the hand-written body below runs.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and toString are written out by hand, so Kotlin does not generate them for this
 * data class. A new property must be added to all three by hand.
 */
data class CreateCharacterGuideReporter(
    @SerializedName("action") private val action: String,
    @SerializedName("edit_type") private val editType: String,
    @SerializedName("tab_name") private val tabName: String,
): Reportable("create_character_guide") {

    init {
        // Hands construction to an installed patch, if any
        if (redirect != null) {
            // The returned value is ignored. Kotlin assigns the properties before init runs, so
            // construction finishes the same way whether or not redirect is set.
            PatchProxy.a(action, editType, tabName, this, redirect, false, 33393)
        }
    }

    companion object {
        @JvmField
        var redirect: ChangeQuickRedirect? = null
    }

    override fun getVerifiers(): List<ReportVerifier>
        {
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 33391)
                if (result.a) {
                    return result.b as List<ReportVerifier>
                }
            }
            // This is the default when no patch answers: a single verifier built from the event
            // name passed to Reportable.
            return listOf(BooleanVerifier(event))
        }

    override fun equals(other: Any?): Boolean {
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 33394)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is CreateCharacterGuideReporter) return false

        if (action != other.action) return false
        if (editType != other.editType) return false
        if (tabName != other.tabName) return false

        return true
    }

    override fun hashCode(): Int {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33392)
            if (result.a) {
                return result.g
            }
        }
        // Two instances with equal action, editType and tabName hash alike, which keeps this
        // consistent with equals. Each step multiplies by 31, and Int overflow wraps around.
        var result = action.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + tabName.hashCode()
        return result
    }

    override fun toString(): String {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33395)
            if (result.a) {
                return result.b as String
            }
        }
        return "CreateCharacterGuideReporter(action=$action, editType=$editType, tabName=$tabName)"
    }
}
