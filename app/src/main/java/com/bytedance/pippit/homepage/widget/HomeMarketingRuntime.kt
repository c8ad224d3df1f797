/*
 * Builds the current scope from the logged-in account. It also lazily creates one shared count
 * store, kept in private shared preferences keyed by uid.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context

internal object HomeMarketingRuntime {
    private var countStore: HomeMarketingDisplayCountStore? = null

    /**
     * Returns null when the account service is unavailable, the user is logged out or updateTime
     * is not positive. Otherwise that updateTime, as a string, becomes the uid.
     */
    fun getCurrentScope(): HomeMarketingScope? = com.mimenix.core.context.SPIService
        .getIfAvailable<com.bytedance.dreamina.account.IAccountService>()
        ?.takeIf { it.isLoggedIn }
        ?.updateTime
        ?.takeIf { it > 0L }
        ?.let { HomeMarketingScope(uid = it.toString()) }

    @Synchronized
    fun getCountStore(context: Context): HomeMarketingDisplayCountStore {
        countStore?.let { return it }
        val prefs = context.applicationContext.getSharedPreferences("pp_marketing_creative_auto_open_count", Context.MODE_PRIVATE)
        return HomeMarketingDisplayCountStore(
            readCount = { uid -> prefs.getInt(uid, 0) },
            writeCount = { uid, value -> prefs.edit().putInt(uid, value).apply() },
        ).also { countStore = it }
    }
}
