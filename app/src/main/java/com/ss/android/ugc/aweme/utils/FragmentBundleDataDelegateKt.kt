/*
 * Builds FragmentBundleDataDelegate instances for a reified type and maps a property type to the
 * matching Bundle getter or putter. get dispatches on the requested KClass, put on the runtime
 * type of the value, and both throw IllegalStateException for types they do not list.
 */
@file:JvmName("FragmentBundleDataDelegateKt")

package com.ss.android.ugc.aweme.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * 快速使用 FragmentBundleDataDelegate 的方法
 */
@OpenForTesting
inline fun <reified T: Any> Fragment.argument() =
    FragmentBundleDataDelegate(T::class)

@OpenForTesting
inline fun <reified T: Any> Fragment.argumentWithDefault(defaultValue: T) =
    FragmentBundleDataDelegate(T::class, defaultValue)

/**
 * clazz is matched by equality, not subtype, so a concrete Parcelable or Serializable class
 * reaches the else branch and throws; only T declared as the interface itself works.
 */
@Suppress("UNCHECKED_CAST")
@OpenForTesting
fun <T: Any> get(bundle: Bundle, key: String, clazz: KClass<T>): T? =
    when (clazz) {
        // Primitive getters return their zero value for a missing key, e.g. getInt gives 0, so
        // these branches never yield null and defaultValue is not used for them.
        Boolean::class -> bundle.getBoolean(key)
        String::class -> bundle.getString(key)
        Int::class -> bundle.getInt(key)
        Short::class -> bundle.getShort(key)
        Long::class -> bundle.getLong(key)
        Byte::class -> bundle.getByte(key)
        // Missing byte and char arrays become empty arrays rather than null.
        ByteArray::class -> bundle.getByteArray(key) ?: ByteArray(0)
        Char::class -> bundle.getChar(key)
        CharArray::class -> bundle.getCharArray(key) ?: CharArray(0)
        CharSequence::class -> bundle.getCharSequence(key)
        Float::class -> bundle.getFloat(key)
        Double::class -> bundle.getDouble(key)
        BooleanArray::class -> bundle.getBooleanArray(key)
        IntArray::class -> bundle.getIntArray(key)
        LongArray::class -> bundle.getLongArray(key)
        DoubleArray::class -> bundle.getDoubleArray(key)
        Parcelable::class -> bundle.getParcelable(key)
        Serializable::class -> bundle.getSerializable(key)
        else -> throw IllegalStateException("Type of property $key is not supported")
    } as T?

@OpenForTesting
fun <T: Any> put(bundle: Bundle, key: String, value: T?) {
    when (value) {
        // A null value writes nothing, leaving any earlier entry. String is checked before
        // CharSequence and Serializable, which it also implements.
        null -> return
        is Boolean -> bundle.putBoolean(key, value)
        is String -> bundle.putString(key, value)
        is Int -> bundle.putInt(key, value)
        is Short -> bundle.putShort(key, value)
        is Long -> bundle.putLong(key, value)
        is Byte -> bundle.putByte(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is Char -> bundle.putChar(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Float -> bundle.putFloat(key, value)
        is Double -> bundle.putDouble(key, value)
        is BooleanArray -> bundle.putBooleanArray(key, value)
        is IntArray -> bundle.putIntArray(key, value)
        is LongArray -> bundle.putLongArray(key, value)
        is DoubleArray -> bundle.putDoubleArray(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        is Serializable -> bundle.putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
