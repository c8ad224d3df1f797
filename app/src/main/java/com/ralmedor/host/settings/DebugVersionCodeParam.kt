/*
 * Returns the key debug with the fixed string value 0.
 */
package com.ralmedor.host.settings

class DebugVersionCodeParam:ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return "debug" to "0"
    }

}
