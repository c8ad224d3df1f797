/*
 * Key-value string store backed by a private SharedPreferences file obtained through KevaSpAopHook
 * from the Bullet application. When storage is null, writes do nothing and reads return null.
 */
package com.bytedance.ies.bullet.base.storage

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.ies.bullet.core.BulletEnv
import com.mimenix.kv.keva.KevaSpAopHook

object LocalStorage {
    /**
     * The lazy caches its first result, so if the application is still null then, storage stays
     * null for the rest of the process.
     */
    private val storageLazy = lazy<SharedPreferences?> {
        BulletEnv.getInstance().application?.let {
            KevaSpAopHook.getSharedPreferences(it, "annie-x-storage", Context.MODE_PRIVATE)
        }
    }

    private val storage by storageLazy

    fun resetOnVersionChange() {
        // Clears every key whenever the stored version differs from 10.2.0, then records it so
        // later calls return early.
        if ("10.2.0" == storage?.getString("version_name", null)) {
            return
        }
        storage?.edit()?.clear()?.putString("version_name", "10.2.0")?.apply()
    }

    fun getString(key: String): String? {
        return storage?.getString(key, null)
    }

    fun putString(key: String, value: String) {
        storage?.edit()?.putString(key, value)?.apply()
    }
}
