/*
 * Reads and writes Boolean, Long, Int and String values in the one Keva repository named by
 * kevaGroup, passing each key and value to KevaUtil with a final argument of 0. Every method first
 * asks PatchProxy whether a replacement is supported. If it is, setters return without storing and
 * getters return the proxy's result cast to their declared type. Otherwise the KevaUtil call runs.
 */
package com.bytedance.dreamina.ugimpl.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.kv.keva.KevaUtil

object UGBusinessKevaUtil {

    /**
     * Every method hands this to PatchProxy.proxy, together with its own numeric id.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val kevaGroup = "ug_business" // the repo name, as the built ralmedor twin names it

    fun putBoolean(key: String, value: Boolean) {
        // The proxy receives the Boolean as a Byte, 1 for true and 0 for false, while KevaUtil
        // below still receives the Boolean itself.
        if (PatchProxy.proxy(arrayOf(key, (if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 13643)
                .isSupported
        ) {
            return
        }
        KevaUtil.storeBoolean(kevaGroup, key, value, 0)
    }

    fun putLong(key: String, value: Long) {
        if (PatchProxy.proxy(arrayOf(key, value), this, changeQuickRedirect, false, 13645)
                .isSupported
        ) {
            return
        }
        KevaUtil.storeLong(kevaGroup, key, value, 0)
    }

    fun putInt(key: String, value: Int) {
        if (PatchProxy.proxy(arrayOf(key, value), this, changeQuickRedirect, false, 13649)
                .isSupported
        ) {
            return
        }
        KevaUtil.storeInt(kevaGroup, key, value, 0)
    }

    /**
     * KevaUtil returns defValue for a missing key; only this getter and getBoolean let callers
     * omit it.
     */
    fun getString(key: String, defValue: String = ""): String {
        val result = PatchProxy.proxy(arrayOf(key, defValue), this, changeQuickRedirect, false, 13646)
        return if (result.isSupported) {
            // The cast assumes the proxy produced a String; any other type throws
            // ClassCastException.
            result.result as String
        } else {
            KevaUtil.getString(kevaGroup, key, defValue, 0)
        }
    }

    fun getLong(key: String, defValue: Long): Long {
        val result = PatchProxy.proxy(arrayOf(key, defValue), this, changeQuickRedirect, false, 13650)
        return if (result.isSupported) {
            result.result as Long
        } else {
            KevaUtil.getLong(kevaGroup, key, defValue, 0)
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        val result =
            PatchProxy.proxy(arrayOf(key, (if (defValue) 1 else 0).toByte()), this, changeQuickRedirect, false, 13652)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            KevaUtil.getBoolean(kevaGroup, key, defValue, 0)
        }
    }

    fun getInt(key: String, defValue: Int): Int {
        val result =
            PatchProxy.proxy(arrayOf(key, defValue), this, changeQuickRedirect, false, 13653)
        return if (result.isSupported) {
            result.result as Int
        } else {
            KevaUtil.getInt(kevaGroup, key, defValue, 0)
        }
    }
}
