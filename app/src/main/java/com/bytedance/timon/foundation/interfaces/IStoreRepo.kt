/*
 * Declares a typed key-value repository that stores string, boolean and long values by key, with
 * caller-supplied defaults on reads and bulk read, removal and clearing.
 */
package com.bytedance.timon.foundation.interfaces

interface IStoreRepo {
    fun putString(key: String, value: String)

    fun getString(key: String, default: String?): String?

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String, default: Boolean): Boolean

    fun putLong(key: String, value: Long)

    fun getLong(key: String, default: Long): Long

    fun getAll(): Map<String, Any?>

    fun remove(key: String)

    fun clear()
}
