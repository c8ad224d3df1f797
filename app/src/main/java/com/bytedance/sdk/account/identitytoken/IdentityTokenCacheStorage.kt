/*
 * Keeps the current identity token cache in memory and, when the persistent-cache switch is on,
 * mirrors it as a JSON string in SharedPreferences. The first read loads the stored record once
 * under a lock. updateCache reads through getCache before writing, which sets the loaded flag, so
 * a later read cannot replace newer memory with the stored copy. Storage calls go through getSp,
 * which is null without an application context, making reads and writes no-ops.
 */
package com.bytedance.sdk.account.identitytoken

import android.content.Context
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.ss.android.account.TTAccountInit
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Identity Token 缓存（内存 + SP 持久化）
 */
object IdentityTokenCacheStorage {

    private const val TAG = "IdentityTokenCacheStorage"
    private const val SP_NAME = "com_bytedance_sdk_account_identity_token_cache"
    private const val KEY_CACHE = "identity_token_cache"

    // 延迟获取 SP，直到首次使用时才初始化
    private val spDelegate = lazy {
        // Resolved once, on first use; if the context is still null then, that null is kept for
        // the life of the process.
        TTAccountInit.getApplicationContext()?.let {
            KevaSpAopHook.getSharedPreferences(it, SP_NAME, Context.MODE_PRIVATE)
        }
    }

    private val cache = AtomicReference<IdentityTokenCache?>(null)
    private val loaded = AtomicBoolean(false)

    /**
     * 获取缓存（首次调用时尝试从 SP 加载一次）
     */
    fun getCache(): IdentityTokenCache? {
        loadFromSp()
        return cache.get()
    }

    // SP 读取（仅初始化一次）
    @Synchronized
    private fun loadFromSp() {
        // 检查配置开关
        if (!CommonConfigManager.getIdentityTokenEnablePersistentCache()) {
            // Returning before compareAndSet leaves loaded false, so the record can still be
            // loaded if the switch is turned on later.
            return
        }
        // compareAndSet lets exactly one caller read storage. Others wait on the lock until that
        // caller has filled the cache.
        if (loaded.compareAndSet(false, true)) {
            val hasCacheJson = getSp()?.getString(KEY_CACHE, null)
            AccountLog.info(
                TAG,
                "loadFromSp, hasCacheJson: ${!hasCacheJson.isNullOrBlank()}",
            )
            if (hasCacheJson.isNullOrBlank()) {
                return
            }

            val json = try {
                JSONObject(hasCacheJson)
            } catch (e: Exception) {
                AccountLog.error(
                    TAG,
                    "tryLoadFromSp, error when parse json",
                    e,
                )
                null
            } ?: return

            // loaded is already true here, so an empty, unparsable or tokenless record is not read
            // again in this process.
            IdentityTokenCache.fromJson(json)?.let { cache.set(it) }
        }
    }

    // SP 写入（以 JSON 持久化）
    private fun saveToSp(tokenData: IdentityTokenCache?) {
        // 检查配置开关
        if (!CommonConfigManager.getIdentityTokenEnablePersistentCache()) {
            return
        }

        if (tokenData == null) {
            // 清空持久化缓存
            getSp()?.edit()?.remove(KEY_CACHE)?.apply()
            return
        }
        val json = tokenData.toJson()
        // A cache with an empty token yields no JSON, and the previously stored record is left in
        // place.
        if (json != null) {
            try {
                getSp()?.edit()?.putString(KEY_CACHE, json.toString())?.apply()
            } catch (e: Exception) {
                AccountLog.error(TAG, "saveToSp, error when save json", e)
            }
        }
    }

    /**
     * 更新缓存
     * @param newValue 新的缓存值
     * @param refreshFirstRefreshTime 是否刷新首次刷新时间戳
     *                                true: 使用新值中的 firstRefreshSystemWallTimeMs（首次获取）
     *                                false: 保留旧缓存中的 firstRefreshSystemWallTimeMs（后续更新）
     */
    fun updateCache(newValue: IdentityTokenCache?, refreshFirstRefreshTime: Boolean = true) {
        val oldValue = getCache()
        // With refreshFirstRefreshTime false, a replacement keeps the first-fetch time of the
        // cache it replaces. If either value is null, the new value is stored as is.
        if (!refreshFirstRefreshTime && newValue != null && oldValue != null) {
            cache.set(newValue.copy(
                firstRefreshSystemWallTimeMs = oldValue.firstRefreshSystemWallTimeMs
            ))
        } else {
            cache.set(newValue)
        }
        saveToSp(cache.get())
    }

    private fun getSp() = spDelegate.value
}
