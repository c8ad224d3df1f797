/*
 * Keeps a local per-uid record of logged-in accounts (uid, email, nickname, access token, save
 * time) and of the last login method, in two Keva stores keyed by uid. The cache* methods write
 * only while AccountFacade reports a login, reading the current user from it. init must run once
 * to register the Lynx listener, which clears both entries for a deleted uid.
 */
package com.bytedance.dreamina.account.cache

import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.keva.Keva
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.getGson
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toJson
import com.mimenix.kv.keva.KevaUtil
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AccountCacheManager {
    private const val TAG = "AccountCacheManager"

    /**
     * SupervisorJob keeps one failed listener coroutine from cancelling the scope for later
     * events.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main + SupervisorJob()
    )

    // Drops the cached account and login method when Lynx reports an account deletion.
    fun init() {
        LynxMsgCenter.registerNativeListener("onDeleteAccount", "") { _, params, _ ->
            scope.launch {
                try {
                    // A payload without a data object ends the coroutine quietly, and an empty uid
                    // skips the erase.
                    val data = params?.optJSONObject("data") ?: return@launch
                    val uid = data.optString("uid")
                    if (uid.isNotEmpty()) {
                        // The Keva erases run on the IO dispatcher, off the main thread this scope
                        // uses.
                        withContext(Dispatchers.IO) {
                            removeCachedAccount(data.optString("uid"))
                        }
                    }
                } catch (e: Throwable) {
                    BLog.logThrowableWithMessage(TAG, "receive onDeleteAccount event analyze error", e)
                }

            }
        }
    }

    fun cacheCurrentAccount() {
        if (!AccountFacade.isLogin()) {
            return
        }
        BLog.debug(TAG, "cacheCurrentAccount")
        val accountCache = AccountCache(
            AccountFacade.getUserId().toString(),
            AccountFacade.getUserEmail(),
            AccountFacade.getNickname(),
            AccountFacade.getAccessToken(),
            System.currentTimeMillis() / 1000
        )
        cacheAccount(accountCache)

    }

    private fun cacheAccount(cache: AccountCache) {
        BLog.debug(TAG, "cache() account = $cache")
        // The uid is the key, so caching the same account again replaces its earlier entry.
        KevaUtil.storeValue("account_uid_cache", cache.uid, getGson().toJson(cache))
    }

    fun cacheLoginMethod(method: LoginMethod) {
        if (!AccountFacade.isLogin()) {
            return
        }
        BLog.debug(TAG, "cacheLoginMethod $method")
        val uid = AccountFacade.getUserId().toString()
        KevaUtil.storeValue("account_login_method_cache", uid, method.toJson())
    }

    fun removeCachedAccount(uid: String) {
        // Both stores are cleared so a deleted uid leaves neither its account nor its login method
        // behind.
        Keva.getRepo("account_uid_cache").erase(uid)
        Keva.getRepo("account_login_method_cache").erase(uid)
    }
}
