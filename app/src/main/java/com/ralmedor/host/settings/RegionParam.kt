/*
 * Reports, under the key "region", the country of the locale that AppLanguageUtils maps the app's
 * current language to.
 */
package com.ralmedor.host.settings

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.AppLanguageUtils

class RegionParam : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            return "region" to
                AppLanguageUtils.getLocaleForLanguage(
                    AppLanguageUtils.getCurrentLanguage(ModuleCommon.application)
                ).country
        }
}
