package com.lemon.lv.clipmonetize.util

import com.lemon.lv.clipmonetize.platform.ICache
import com.lemon.lv.clipmonetize.platform.IKMPInfraDependency
import com.lemon.lv.clipmonetize.platform.ILogin
import com.lemon.lv.clipmonetize.platform.KMPInfraDependencyService
import com.lemon.lv.clipmonetize.platform.KMPLogin
import org.junit.Assert.assertEquals
import org.junit.Test

class UserCacheTest {
    /** Two accounts with the same login timeout, signed in one after the other. */
    private class SwitchingLogin : ILogin() {
        var account = 0L
        override fun getUserId() = account
        override fun getTimeout() = 7L
    }

    private class MapCache : ICache() {
        val values = mutableMapOf<String, Any>()
        override fun getLong(key: String, defaultValue: Long) = values[key] as Long? ?: defaultValue
        override fun getString(key: String, defaultValue: String) = values[key] as String? ?: defaultValue
        override fun putLong(key: String, value: Long) { values[key] = value }
        override fun putString(key: String, value: String) { values[key] = value }
    }

    @Test
    fun eachUserReadsOnlyTheirOwnEntries() {
        val login = SwitchingLogin()
        val cache = MapCache()
        KMPInfraDependencyService.setDependency(object : IKMPInfraDependency() {
            override fun createCache(): ICache = cache
            override fun createLogin(): ILogin = login
        })
        // KMPLogin keeps the login it made first in this process; point it at this one.
        val lazyLogin = KMPLogin::class.java.getDeclaredField("loginLazy").apply { isAccessible = true }.get(KMPLogin)
        lazyLogin.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazyLogin, login)

        login.account = 1L
        UserCache.putCachedString("draft", "first user's")
        login.account = 2L

        assertEquals("", UserCache.getCachedString("draft"))
        assertEquals(-1L, UserCache.getCachedLong("draft"))
        login.account = 1L
        assertEquals("first user's", UserCache.getCachedString("draft"))
    }
}
