/*
 * Handles each registry GlobalState by replacing the media-query state, then switches the theme
 * only when the state's nightMode disagrees with the current theme.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState

internal class MediaQuerySync(
    private val setMediaQuery: (((MediaQueryState) -> MediaQueryState) -> Unit),
    private val getTheme: () -> AppTheme,
    private val setTheme: (((AppTheme) -> AppTheme) -> Unit)
) : (GlobalState) -> Unit {
    fun syncNightMode(res: GlobalState) {
        // 通过 updater 整对象替换 mediaQuery 状态
        setMediaQuery(MediaQueryStateUpdater(res))
        val isDark = getTheme() == AppTheme.Dark
        // For example, nightMode true with Dark already current leaves the theme untouched.
        if (res.nightMode != isDark) {
            setTheme(ThemeForNightMode(res))
        }
    }

    override fun invoke(res: GlobalState) = syncNightMode(res)
}
