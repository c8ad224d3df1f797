/*
 * An abstract BasicPanelHeader whose overloads let callers omit the auto-theme flag and the theme
 * resource id.
 */
package com.bytedance.dux.panel.header

import android.content.Context

public abstract class BasicPanelCustomViewHeader @JvmOverloads constructor(
    context: Context,
    useAutoSwitchTheme: Boolean = false,
    themeResId: Int = 0
) : BasicPanelHeader(context, useAutoSwitchTheme, themeResId) {
}
