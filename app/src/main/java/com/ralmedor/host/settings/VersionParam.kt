/*
 * Reports the fixed version name "1.5.6" under the key "version".
 */
package com.ralmedor.host.settings

class VersionParam : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            val versionName = "1.5.6"
            return "version" to versionName
        }
}
