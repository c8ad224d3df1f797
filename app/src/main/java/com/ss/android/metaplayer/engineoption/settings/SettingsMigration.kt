/*
 * Exposes a named shared-preferences store, opened once via KevaSpAopHook with the global context,
 * as a read-only Migration source of typed values.
 */
package com.ss.android.metaplayer.engineoption.settings

import android.content.Context
import android.content.SharedPreferences

import com.bytedance.news.common.settings.api.Migration
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.mimenix.kv.keva.KevaSpAopHook

abstract class SettingsMigration(val name: String) : Migration {

    /**
     * Opened in the initializer, so the global context is read as soon as a subclass is
     * instantiated.
     */
    private val mOldSettingsSP: SharedPreferences =
        KevaSpAopHook.getSharedPreferences(
            GlobalConfig.getContext(),
            name,
            Context.MODE_PRIVATE
        )

    /**
     * The getters below substitute false, 0 or an empty value for missing keys, so contains is the
     * only way to tell a stored default from an absent key.
     */
    override fun contains(key: String?): Boolean {
        return mOldSettingsSP.contains(key)
    }

    override fun getBoolean(key: String?): Boolean {
        return mOldSettingsSP.getBoolean(key, false)
    }

    fun getFloat(key: String?): Float {
        return mOldSettingsSP.getFloat(key, 0F)
    }

    override fun getInt(key: String?): Int {
        return mOldSettingsSP.getInt(key, 0)
    }

    override fun getLong(key: String?): Long {
        return mOldSettingsSP.getLong(key, 0L)
    }

    override fun getString(key: String?): String? {
        return mOldSettingsSP.getString(key, "")
    }

    override fun getStringSet(key: String?): Set<String>? {
        return mOldSettingsSP.getStringSet(key, HashSet<String>())
    }
}
