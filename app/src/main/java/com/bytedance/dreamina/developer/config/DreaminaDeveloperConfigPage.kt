/*
 * Builds the developer settings page as one shared instance. Its group list depends on the host's
 * restricted mode. Restricted hosts get the data group plus an untitled group that holds only the
 * log-sending entry. Other hosts get the data, environment, ecology and debug tool groups.
 */
package com.bytedance.dreamina.developer.config

import com.bytedance.dreamina.developer.config.data.GetDataGroup
import com.bytedance.dreamina.developer.config.debug.DebugToolGroup
import com.bytedance.dreamina.developer.config.debug.SendLogConfig
import com.bytedance.dreamina.developer.config.ecology.EcologyGroup
import com.bytedance.dreamina.developer.config.env.EnvironmentGroup
import com.mimenix.core.context.getHostEnv
import com.mimenix.libdeveloper.nativesettings.config.BaseConfig
import com.mimenix.libdeveloper.nativesettings.config.ConfigGroup
import com.mimenix.libdeveloper.nativesettings.config.ConfigPage

class DreaminaDeveloperConfigPage : ConfigPage() {

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * The single shared page object, created when the companion object is first loaded.
         */
        val instance: DreaminaDeveloperConfigPage = DreaminaDeveloperConfigPage()
    }

    override val title: String get() {
        return ""
    }

    override val key: String get() {
        return ""
    }

    /**
     * The mode is checked on every call, and each call builds new group objects.
     */
    override fun createGroups(): List<ConfigGroup> {
        // In restricted mode only the data group and log sending are offered
        return if (getHostEnv().getAppEnv().isRestrictedMode()) {
            // An inline group with an empty title and key, used only to wrap SendLogConfig so it
            // can appear beside the data group.
            listOf(GetDataGroup(), object : ConfigGroup() {
                override val title: String get() {
                    return ""
                }

                override val key: String get() {
                    return ""
                }

                override fun createChildren(): List<BaseConfig> {
                    return listOf(SendLogConfig())
                }
            })
        } else {
            listOf(
                GetDataGroup(),
                EnvironmentGroup(),
                EcologyGroup(),
                DebugToolGroup()
            )
        }
    }
}
