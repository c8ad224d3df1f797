/*
 * Reads and writes single values in the application's default SharedPreferences, found through the
 * Context given at construction. Getters return the stored value or a fallback, and each putter
 * edits one key and commits it with apply, which queues the disk write asynchronously. Every
 * method first offers the call to PatchProxy with the shared patchRedirect and, when the result's
 * a flag is true, returns the proxy's result or does nothing.
 */
package com.lm.components.network.init

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 使用默认的shareprefences 存储数据
 *
 */
class SharedPreferencesService constructor(mApplication: Context) {

    /**
     * Stays null if the constructor's proxy check takes over, and every later preferences lookup
     * then receives a null context.
     */
    private var context: Context? = null

    init {
        if (patchRedirect == null || !PatchProxy.a(mApplication, this, patchRedirect, false, 141386).a) {
            this.context = mApplication
        }
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                key,
                defaultValue,
                this,
                patchRedirect,
                false,
                141381
            )
            if (patchProxyResult.a) {
                // When the proxy handles the call, its result replaces the stored value and
                // preferences are not read.
                return patchProxyResult.g
            }
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return if (preferences != null) {
            // As with SharedPreferences in general, getInt throws ClassCastException if the key
            // holds a value of another type.
            preferences!!.getInt(key, defaultValue)
        } else {
            defaultValue
        }
    }

    fun getString(key: String?, defaultValue: String?): String? {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                key,
                defaultValue,
                this,
                patchRedirect,
                false,
                141380
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String?
            }
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return if (preferences != null) {
            preferences!!.getString(key, defaultValue)
        } else {
            // Unlike getInt, the fallback here is null, not defaultValue.
            null
        }
    }

    fun putFloat(key: String?, value: Float) {
        if (patchRedirect != null && PatchProxy.a(
                key,
                value,
                this,
                patchRedirect,
                false,
                141390
            ).a
        ) {
            return
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (preferences != null) {
            val editor = preferences!!.edit()
            editor.putFloat(key, value)
            // apply updates the in-memory map at once, so a following read sees the new value even
            // before the disk write completes.
            editor.apply()
        }
    }

    fun putInt(key: String?, value: Int) {
        if (patchRedirect != null && PatchProxy.a(
                key,
                value,
                this,
                patchRedirect,
                false,
                141377
            ).a
        ) {
            return
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (preferences != null) {
            val editor = preferences!!.edit()
            editor.putInt(key, value)
            editor.apply()
        }
    }

    fun putLong(key: String?, value: Long) {
        if (patchRedirect != null && PatchProxy.a(
                key,
                value,
                this,
                patchRedirect,
                false,
                141382
            ).a
        ) {
            return
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (preferences != null) {
            val editor = preferences!!.edit()
            editor.putLong(key, value)
            editor.apply()
        }
    }

    fun putString(key: String?, value: String?) {
        if (patchRedirect != null && PatchProxy.a(
                key,
                value,
                this,
                patchRedirect,
                false,
                141387
            ).a
        ) {
            return
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Only putString rejects a null or empty key, and then it writes nothing; the other
        // putters pass any key through.
        if (preferences != null && !TextUtils.isEmpty(key)) {
            val editor = preferences!!.edit()
            editor.putString(key, value)
            editor.apply()
        }
    }

    fun putBoolean(key: String?, value: Boolean) {
        if (patchRedirect != null && PatchProxy.a(
                key,
                value,
                this,
                patchRedirect,
                false,
                141388
            ).a
        ) {
            return
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (preferences != null) {
            val editor = preferences!!.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
