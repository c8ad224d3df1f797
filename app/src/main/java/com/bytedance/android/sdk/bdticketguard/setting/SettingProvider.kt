/*
 * Provider whose getter is re-invoked on every read; used by `createSettingProvider`.
 */
package com.bytedance.android.sdk.bdticketguard.setting

internal class SettingProvider<T>(private val getter: () -> T) : ISettingProvider<T>() {
    override fun getValue(): T {
        return getter.invoke()
    }
}
