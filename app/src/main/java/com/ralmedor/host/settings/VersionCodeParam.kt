/*
 * Parses the fixed "1561600" to the Int 1561600 under "version_code". An unparsable string would
 * yield 0.
 */
package com.ralmedor.host.settings

class VersionCodeParam : ISettingsParam<Int> {

    override fun getSettingPair(): Pair<String, Int> {
            val versionCode = "1561600".toIntOrNull() ?: 0
            return "version_code" to versionCode
        }
}
