/*
 * Provider that calls its getter anew for every value read.
 */
package com.bytedance.android.sdk.bdticketguard.setting

internal class DefaultSettingProvider<T>(private val getter: () -> T) : ISettingProvider<T>() {
    override fun getValue(): T {
        return getter.invoke()
    }
}
