/*
 * Returns the key aid with the fixed integer value 8700.
 */
package com.ralmedor.host.settings

class ApplicationIdParam: ISettingsParam<Int> {
    override fun getSettingPair(): Pair<String, Int> {

        return "aid" to 8700
    }

}
