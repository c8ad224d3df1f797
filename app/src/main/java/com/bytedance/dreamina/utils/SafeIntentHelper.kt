/*
 * Keeps short-lived string values under caller-chosen keys in one private preferences store named
 * by SP_NAME, obtained through KevaSpAopHook. A value is written with save and read at most once
 * with consume, which deletes it as it reads. initialize empties the whole store on its first call
 * in a process, so values left from an earlier run are gone.
 */
package com.bytedance.dreamina.utils

import android.app.Application
import android.content.Context
import com.mimenix.kv.keva.KevaSpAopHook

object SafeIntentHelper {

    private const val SP_NAME = "safe_intent_cache"

    /**
     * Lives only as long as the process, so each new process clears the store once more.
     */
    private var cleaned = false

    fun initialize(application: Application) {
        if (!cleaned) {
            cleaned = true
            clearAll(application)
        }
    }

    fun save(context: Context, key: String, value: String) {
        KevaSpAopHook.getSharedPreferences(
            context,
            SP_NAME,
            Context.MODE_PRIVATE
        ).edit().putString(key, value).apply()
    }

    fun consume(context: Context, key: String): String? {
        val sp = KevaSpAopHook.getSharedPreferences(
            context,
            SP_NAME,
            Context.MODE_PRIVATE
        )
        // A key that was never saved, or was already consumed, gives null here.
        val value = sp.getString(key, null)
        sp.edit().remove(key).apply()
        return value
    }

    fun removeFromCache(context: Context, key: String) = remove(context, key)

    fun remove(context: Context, key: String) {
        KevaSpAopHook.getSharedPreferences(
            context,
            SP_NAME,
            Context.MODE_PRIVATE
        ).edit().remove(key).apply()
    }

    private fun clearAll(context: Context) {
        KevaSpAopHook.getSharedPreferences(
            context,
            SP_NAME,
            Context.MODE_PRIVATE
        ).edit().clear().apply()
    }
}
