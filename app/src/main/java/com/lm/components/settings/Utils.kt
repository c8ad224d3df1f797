/*
 * Converts SettingsData to SettingsValues, passing its four accessor results in order.
 */
package com.lm.components.settings

import com.bytedance.news.common.settings.api.SettingsData

fun SettingsData.toSettingsValues(): SettingsValues {
    return SettingsValues(a(), b(), c(), d())
}
