/*
 * Bundles a setting's metadata with its rank and three display flags; the is-prefixed getters just
 * return those flags.
 */
package com.bytedance.dreamina.settingsmock

import com.bytedance.news.common.settings.SettingItemInfo

data class ShowSettingItem(
    val settingsInfo: SettingItemInfo,
    val rank: Int,
    val exposed: Boolean,
    val favorited: Boolean,
    val configured: Boolean
) {
    fun isFavorited(): Boolean = favorited

    fun isExposed(): Boolean = exposed

    fun isConfigured(): Boolean = configured
}
