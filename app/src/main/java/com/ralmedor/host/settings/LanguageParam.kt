/*
 * Reports the language tag from FlavorLocale, called with false, under the key "language".
 */
package com.ralmedor.host.settings

import com.mimenix.core.utils.FlavorLocale

class LanguageParam : ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return Pair("language", FlavorLocale.getLanguageTag(false))
    }
}
