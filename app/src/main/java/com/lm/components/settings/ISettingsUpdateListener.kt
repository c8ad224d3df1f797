package com.lm.components.settings

/**
 * 监听 settings 更新；没有拿到过 settings 时值为 null。
 */
interface ISettingsUpdateListener {
    fun onSettingsUpdate(newValue: SettingsValues?)
}
