/*
 * Wraps one named SharedPreferences file with typed getters and chainable putters. Every put first
 * asks needsUpdate whether the write is needed, then goes through edit, which applies the change
 * either synchronously with commit or in the background with apply. clear and remove skip that
 * check and always edit.
 */
package com.mimenix.kv

import android.content.Context
import android.content.SharedPreferences
import com.lm.components.privacy.looki.LookiStorageAdapter
import com.mimenix.performance.PerformanceManagerHelper

class KvStorage(context : Context, name : String) {

    /**
     * Opened on the first read or write, not when KvStorage is constructed.
     */
    private val sp: SharedPreferences by lazy { LookiStorageAdapter.openPreferences(context, Context.MODE_PRIVATE, name) }

    fun getString(key: String, defValue: String?): String? {
        return sp.getString(key, defValue)
    }

    fun getBoolean(key : String, defValue: Boolean) = sp.getBoolean(key, defValue)

    fun getInt(key : String, defValue : Int) = sp.getInt(key, defValue)

    fun getFloat(key : String, defValue : Float) = sp.getFloat(key, defValue)

    fun getLong(key : String, defValue : Long) = sp.getLong(key, defValue)

    fun getAll() = sp.all

    fun contains(key : String) = sp.contains(key)

    // Numbered forms some callers use for the getters above.
    fun getString4(key: String, defValue: String?) = getString(key, defValue)

    fun getBoolean2(key: String, defValue: Boolean) = getBoolean(key, defValue)

    fun getInt2(key: String, defValue: Int) = getInt(key, defValue)

    fun getLong2(key: String, defValue: Long) = getLong(key, defValue)

    /** putString under the short name the developer rows use. */
    fun put(key: String, value: String, commit: Boolean = false): KvStorage = putString(key, value, commit)

    /**
     * Returns this so calls can be chained, for example putString(a, x).putInt(b, 1).
     */
    fun putString(key: String, value: String, commit: Boolean = false): KvStorage {
        // The third argument is the default handed to the comparison read, so it only matters when
        // the key already exists.
        if (needsUpdate(key, value, "")) {
            edit(commit) { putString(key, value) }
        }
        return this
    }

    fun putInt(key : String, value : Int, commit: Boolean = false) : KvStorage {
        if (needsUpdate(key, value, -1)) {
            edit(commit) { putInt(key, value) }
        }
        return this
    }

    fun putLong(key : String, value : Long, commit: Boolean = false) : KvStorage {
        if (needsUpdate(key, value, -1L)) {
            edit(commit) { putLong(key, value) }
        }
        return this
    }

    /**
     * Unlike the other putters, commit has no default here and must be passed.
     */
    fun putFloat(key : String, value : Float, commit: Boolean) : KvStorage {
        if (needsUpdate(key, value, -1f)) {
            edit(commit) { putFloat(key, value) }
        }
        return this
    }

    fun putBoolean(key : String, value : Boolean, commit: Boolean = false) : KvStorage {
        if (needsUpdate(key, value, false)) {
            edit(commit) { putBoolean(key, value) }
        }
        return this
    }

    fun clear(commit: Boolean = false) {
        edit(commit) { clear() }
    }

    fun remove(key: String, commit: Boolean = false) {
        edit(commit) { remove(key) }
    }

    private fun edit(commit: Boolean, function: SharedPreferences.Editor.() -> Unit) {
        val editor = sp.edit()
        function.invoke(editor)
        // commit writes to disk before returning and its boolean result is dropped; apply updates
        // memory at once and writes later.
        if (commit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    // Skips the write only when the check is enabled and the stored value already equals the new one.
    private fun needsUpdate(key: String, value: Any?, defaultValue: Any?): Boolean {
        return if (!PerformanceManagerHelper.isSettingsApplied()){
            true
        } else if (!sp.contains(key)) {
            true
        } else {
            this.getValue(key, defaultValue) != value
        }
    }

    companion object {
        // The version of this storage's layout, which effect callers expose as their storage version.
        const val VERSION = 1
    }
}
