/*
 * Sealed base for setting providers; `current` recomputes `getValue()` on each access, with
 * nothing cached.
 */
package com.bytedance.android.sdk.bdticketguard.setting

sealed class ISettingProvider<T> {
    abstract fun getValue(): T
    val current: T
        get() = getValue()
}
