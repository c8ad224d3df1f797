/*
 * Property delegate returning an overridable setting provider: until one is assigned, each read
 * yields a new provider around the constructor value.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import kotlin.reflect.KProperty

class ExternalSettingDelegate<T>(val value: T) {
    @Volatile
    private var provider: ISettingProvider<T>? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): ISettingProvider<T> {
        return provider ?: DefaultSettingProvider { value }
    }

    /**
     * The parameter `value` shadows the constructor property, so this stores the assigned
     * provider.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ISettingProvider<T>) {
        provider = value
    }
}
