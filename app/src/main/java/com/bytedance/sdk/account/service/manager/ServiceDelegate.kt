package com.bytedance.sdk.account.service.manager

import com.bytedance.news.common.service.manager.IService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * [IService] getter [ReadOnlyProperty] delegate implementation
 *
 * [ServiceDelegate] represents a [ReadOnlyProperty] delegation to a non-nullable [IService] which would throw [ServiceNotFoundException]
 * when there is no such implementation
 */
class ServiceDelegate<T : IService>(
    private val clazz: Class<T>
) : ReadOnlyProperty<Any?, T> {
    /**
     * Every read repeats the lookup, so a missing implementation throws ServiceNotFoundException
     * on first use of the property, not when the delegate is created.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        Services.getRequiredService(clazz)
}
