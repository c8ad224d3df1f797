/*
 * Returns the key default with the fixed string value 0.
 */
package com.ralmedor.host.settings

class DefaultVersionCodeParam:ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
        return "default" to "0"
    }
}
