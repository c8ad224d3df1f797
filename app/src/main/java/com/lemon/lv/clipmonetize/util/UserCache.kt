/*
 * Stores strings per user in KMPCache by putting the user id in front of each key. putCachedString
 * also saves its write time in milliseconds under the key plus "_expired". getCachedLong reads
 * that time back.
 */
package com.lemon.lv.clipmonetize.util

import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLogin

object UserCache {

    /**
     * Every key is prefixed with the user id, so entries are separate per user.
     */
    private fun getUserId(): String {
        return KMPLogin.getUserId().toString()
    }

    fun getCachedString(key: String): String {
        return KMPCache.getCache().getString("${getUserId()}_${key}", "")
    }

    /**
     * Returns the write time saved by putCachedString, or the default (-1) when the key has never
     * been written for this user.
     */
    fun getCachedLong(key: String, default: Long = -1L): Long {
        return KMPCache.getCache().getLong("${getUserId()}_${key}_expired", default)
    }

    fun putCachedString(key: String, value: String) {
        KMPCache.getCache().putString("${getUserId()}_${key}", value)
        KMPCache.getCache().putLong("${getUserId()}_${key}_expired", System.currentTimeMillis())
    }
}
