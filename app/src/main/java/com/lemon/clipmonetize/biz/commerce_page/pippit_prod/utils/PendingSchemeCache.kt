/*
 * Reads and clears a pending daily check-in scheme stored under one KMPCache key; an empty string
 * means nothing is pending.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils

import com.lemon.lv.clipmonetize.platform.KMPCache

object PendingSchemeCache {
    private const val PENDING_SCHEME_KEY = "pending_daily_checkin_scheme"

    fun getPendingScheme(): String {
        val cache = KMPCache.getCache()
        return cache.getString(PENDING_SCHEME_KEY, "")
    }

    fun clearPendingScheme() {
        val cache = KMPCache.getCache()
        cache.putString(PENDING_SCHEME_KEY, "")
    }
}
