/*
 * Describes a settings_page event, passing that name to Reportable, whose single action string
 * Gson writes under the key action.
 */
package com.bytedance.dreamina.report.business.reporter.nativesettings

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class SettingsPageReporter(
    // 设置项
    @SerializedName("action") private val action: String
) : Reportable("settings_page") {
    companion object {
        /**
         * JvmField makes this a public static field of the enclosing class, with no companion
         * getter or setter.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

}
