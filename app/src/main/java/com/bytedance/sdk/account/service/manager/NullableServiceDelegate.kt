package com.bytedance.sdk.account.service.manager

import com.bytedance.news.common.service.manager.IService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Nullable [IService] getter [ReadOnlyProperty] delegate implementation
 *
 * [NullableServiceDelegate] represents a [ReadOnlyProperty] delegation to a service with nullable type
 */
class NullableServiceDelegate<T : IService> (
    private val clazz: Class<T>
) : ReadOnlyProperty<Any?, T?> {
    /**
     * No result is kept here. Every property read repeats the lookup, and a null result is passed
     * through to the caller.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        Services.getServiceOrNull(clazz)
}
