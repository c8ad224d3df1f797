/*
 * Builds one ThemeConfig per Theme on first request and reuses it afterwards, so the three light
 * variants each get their own LightThemeConfig.
 */
package com.mimenix.theme.config

object ThemeConfigProvider {

    private val configCache = LinkedHashMap<Theme, ThemeConfig>()

    fun getConfig(theme: Theme): ThemeConfig {
        return configCache.getOrPut(theme) {
            createConfig(theme)
        }
    }

    private fun createConfig(theme: Theme): ThemeConfig {
        // The when has no else branch, so a new Theme value must be given a branch here.
        return when (theme) {
            Theme.Normal -> NormalThemeConfig()
            Theme.Light, Theme.LightGreyNarrow, Theme.LightGrey -> LightThemeConfig()
            Theme.Oversea -> OverseaThemeConfig()
            Theme.UpgradeIcon -> UpgradeConfig()
        }
    }
}
