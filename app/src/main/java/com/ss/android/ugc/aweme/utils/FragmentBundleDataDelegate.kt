/*
 * Delegate that keeps a Fragment property in the arguments Bundle under the property name, via get
 * and put, using defaultValue when arguments are absent or the lookup gives null.
 */
package com.ss.android.ugc.aweme.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@OpenForTesting
class FragmentBundleDataDelegate<T : Any>(private val clazz: KClass<T>, private val defaultValue: T? = null):
    ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = property.name
        return (thisRef.arguments?.let {
            get(it, value, clazz)
        } ?: defaultValue) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // First write attaches a new Bundle if none exists.
        put(thisRef.arguments ?: Bundle().also { thisRef.arguments = it }, property.name, value)
    }
}
