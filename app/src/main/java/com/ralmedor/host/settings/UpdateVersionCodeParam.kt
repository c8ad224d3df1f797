/*
 * Reports the fixed update version code "1561600" as a string under "update_version_code".
 */
package com.ralmedor.host.settings

class UpdateVersionCodeParam : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            val updateVerCode = "1561600"

            return "update_version_code" to updateVerCode
        }
}
