/*
 * Theme updater that ignores the previous theme and returns Dark when the captured state has
 * nightMode set, otherwise Light.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState

internal class ThemeForNightMode(private val state: GlobalState) : (AppTheme) -> AppTheme {
    fun themeForNightMode(old: AppTheme): AppTheme =
        if (state.nightMode) AppTheme.Dark else AppTheme.Light

    override fun invoke(old: AppTheme): AppTheme = themeForNightMode(old)
}
