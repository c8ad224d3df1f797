/*
 * Reads a delegated property from an Activity's intent extras or a Fragment's arguments on first
 * access, then caches it so later reads skip the bundle.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.container

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgumentPropsDelegate<T>(private val key: String? = null, private val defaultValue: T? = null) : ReadOnlyProperty<Any, T> {

    private var value: Any? = UNINITIALIZED_VALUE

    private fun getBundle(ref: Any): Bundle? =
            when (ref) {
                is Activity -> ref.intent?.extras
                is Fragment -> ref.arguments
                else -> null
            }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (value === UNINITIALIZED_VALUE) {
            // An Activity started without extras or a Fragment without arguments also throws here.
            val bundle = getBundle(thisRef) ?: throw IllegalStateException("ArgumentPropsDelegate can only be used in an Activity or a Fragment.")
            // Key falls back to the property name; a missing or null entry yields defaultValue,
            // and even a null result is cached.
            value = bundle[key ?: property.name] ?: defaultValue
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private companion object {
        // Marks that the value has not been read from the arguments yet
        private val UNINITIALIZED_VALUE = Any()
    }
}
