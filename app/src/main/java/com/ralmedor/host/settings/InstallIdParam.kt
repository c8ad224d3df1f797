/*
 * Reports the app-log install id as "iid". If the lookup throws any Exception, it sends an empty
 * string instead.
 */
package com.ralmedor.host.settings

import com.mimenix.report.AppLogManagerWrapper

class InstallIdParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        val value = try {
            AppLogManagerWrapper.getInstallId()
        } catch (e: Exception) {
            ""
        }

        return Pair("iid", value)
    }
}
