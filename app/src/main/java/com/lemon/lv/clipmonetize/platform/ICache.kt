/*
 * Key-value cache base class. Its getters return the caller's default and its puts discard the
 * value, so nothing written is read back unless a subclass overrides both sides.
 */
package com.lemon.lv.clipmonetize.platform

/** 键值缓存 */
open class ICache {
    public open fun getLong(key: String, defaultValue: Long): Long {
        return defaultValue
    }

    public open fun getString(key: String, defaultValue: String): String {
        return defaultValue
    }

    public open fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return defaultValue
    }

    public open fun putLong(key: String, value: Long) {
    }

    public open fun putString(key: String, value: String) {
    }
}
