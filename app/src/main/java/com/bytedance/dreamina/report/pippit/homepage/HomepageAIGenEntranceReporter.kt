/*
 * Builds the "ai_gen_entrance" report payload from an action and an optional generate mode,
 * serialized by Gson under the keys in the annotations. Construction, getVerifiers, equals,
 * hashCode and toString all read the shared companion patchRedirect first. When it is set,
 * PatchProxy.a is called, and if its result's a flag is true that result is returned in place of
 * the method's own logic. Otherwise the class acts like a data class over its two fields.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class HomepageAIGenEntranceReporter(action: String, generateMode: String?) : Reportable("ai_gen_entrance") {
    /**
     * Lateinit because it is assigned only in init. If a patch takes over construction it stays
     * unset, and any later read throws UninitializedPropertyAccessException.
     */
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("generate_mode")
    private var generateMode: String? = null
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33643)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as List<ReportVerifier>
            }
        }
        // Unpatched path: one BooleanVerifier built from the event held by Reportable.
        return listOf<ReportVerifier>(BooleanVerifier(this.event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(other, this, redirect, false, 33645)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.e
            }
        }
        return if (this === other) {
            true
        } else if (other !is HomepageAIGenEntranceReporter) {
            false
        } else if (action != other.action) {
            false
        } else generateMode == other.generateMode
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33644)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.g
            }
        }
        // Uses the same two fields as equals, so equal reporters hash alike. A null generateMode
        // adds 0, which leaves 31 times the hash of action.
        return action.hashCode() * 31 + (generateMode?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33646)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as String
            }
        }
        return "HomepageAIGenEntranceReporter(action=$action, generateMode=$generateMode)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This block comes after the field declarations, so it runs after generateMode's null
     * initializer and the constructor argument is what remains.
     */
    init {
        val redirect = patchRedirect
        if (redirect == null || !PatchProxy.a(action, generateMode, this, redirect, false, 33648).a) {
            this.action = action
            this.generateMode = generateMode
        }
    }
}
