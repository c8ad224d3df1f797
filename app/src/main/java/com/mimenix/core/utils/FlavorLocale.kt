/*
 * Gives a fixed China region, and maps the app's current language setting to language strings.
 * English gives "en". Other languages fall back to a Chinese form, but getLanguageTag passes tags
 * that are not Chinese through unchanged.
 */
package com.mimenix.core.utils

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.AppLanguageUtils
import java.util.Locale

object FlavorLocale {

    // 默认区域为中国
    private val locale = Locale.CHINA

    fun getCountry(): String {
        return locale.country
    }

    /** [getCountry] under the name most callers use. */
    fun country(): String = getCountry()

    /**
     * Returns the same value as getCountry, "CN" for Locale.CHINA.
     */
    fun getCountryCode(): String {
        return locale.country
    }

    fun getAppLanguage(): String {
        val appLanguage =
            AppLanguageUtils.getLocaleForLanguage(
                AppLanguageUtils.getCurrentLanguage(ModuleCommon.application)
            ).getLanguage()
        // Example: Japanese gives "zh-hans", with a lowercase h, unlike getLanguageTag.
        return if (appLanguage == "en") {
            "en"
        } else {
            "zh-hans"
        }
    }

    fun getLanguageTag(isHorizontal: Boolean = true): String {
        val appLocale =
            AppLanguageUtils.getLocaleForLanguage(
                AppLanguageUtils.getCurrentLanguage(ModuleCommon.application)
            )
        return if (appLocale.getLanguage() == "en") {
            "en"
        } else {
            val languageTag = appLocale.toLanguageTag()
            // Example: zh-TW gives "zh-Hans", ja-JP stays "ja-JP", and any English locale gives
            // "en".
            if (languageTag.startsWith("zh-")) {
                "zh-Hans"
            } else {
                languageTag
            }
        }
    }
}
