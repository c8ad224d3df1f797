/*
 * Read-only property delegate that returns its single wrapped provider on every access, whatever
 * owner or property is read.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import kotlin.reflect.KProperty

class TicketSettingDelegate<T>(
    private val provider: BaseJsonSettingProvider<T>,
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ISettingProvider<T> {
        return provider
    }
}
