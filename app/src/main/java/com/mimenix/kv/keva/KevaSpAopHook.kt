/*
 * Decides, per SharedPreferences name, whether callers get the platform store or a
 * KevaSpFastAdapter backed by Keva. getSharedPreferences applies its checks in a fixed order: the
 * config switch and skip list, then the adapter cache, then two fixed blocklists, then whether
 * Keva reports the repo as ported or the forced check passes. Adapters are cached per name in a
 * concurrent map, so later calls for a name return the same instance. The isOutBuild flag set by
 * init affects both the enable check and debug logging; until init runs it is true.
 */
package com.mimenix.kv.keva

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.keva.Keva
import com.mimenix.core.privacy.looki.LookiSpNameDetection
import com.mimenix.core.privacy.looki.placeholder
import com.mimenix.kv.keva.config.KevaConfigManager
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap

object KevaSpAopHook {
    /**
     * While true, Keva routing needs KevaConfigManager.isEnabled and logPrint writes nothing; only
     * init changes it.
     */
    private var isOutBuild: Boolean = true

    // SharedPreferences names that always bypass Keva.
    private val PRE_CHECK_BLACK_SP_LIST: Set<String> = setOf(
        "language_pref_storage",
        placeholder(),
        "push_multi_process_config"
    )
    /**
     * Applied only when isAutoTest is true, in addition to the general blocklist.
     */
    private val PRE_CHECK_AUTOTEST_BLACK_SP_LIST: Set<String> = setOf(
        "language_pref_storage",
        "automatic_test_config",
        "ad_test_config",
        "ad_init_helper",
        "common_config",
        "debug_ad_config",
        "com.lemon.lv_preferences",
        "com.lemon.lvoverseas_preferences"
    )

    /**
     * Keyed by SharedPreferences name; nothing here removes entries, so an adapter stays for the
     * life of the process once created.
     */
    private val sSpFastAdapterMap: ConcurrentHashMap<String, KevaSpFastAdapter> = ConcurrentHashMap()

    /**
     * Logs at error level whatever isOutBuild is, unlike logPrint.
     */
    fun onAppCreateEnd() {
        BLog.e("KevaSpAopHook", "isOutBuild: $isOutBuild")
    }

    fun init(outBuild: Boolean) {
        isOutBuild = outBuild
    }

    /**
     * The result is KevaConfigManager.isInitialized, read after Keva.getRepoSync has been called
     * for "keva_sp_migrate_batch" with mode 1.
     */
    private fun isForcePorted(spName: String): Boolean {
        Keva.getRepoSync("keva_sp_migrate_batch", 1)
        return KevaConfigManager.isInitialized
    }

    private fun preCheckInBlackList(spName: String): Boolean {
        return spName in PRE_CHECK_BLACK_SP_LIST
    }

    // True when the auto-test injection provider is on the classpath.
    private val isAutoTest: Boolean by lazy {
        // A missing class makes Class.forName throw, which yields false; lazy runs this check
        // once.
        try {
            Class.forName("com.bytest.inject.DexLoaderProvider");true
        } catch (e:ClassNotFoundException) {
            false
        }
    }

    private fun preCheckInAutoTestBlackList(spName: String): Boolean {
        return isAutoTest && (spName in PRE_CHECK_AUTOTEST_BLACK_SP_LIST)
    }

    private fun logPrint(tag: String, msg: String) {
        if (isOutBuild) return
        BLog.d(tag, msg)
    }

    /**
     * Returns a Keva-backed adapter for ported repositories when Keva is enabled,
     * otherwise the platform SharedPreferences.
     */
    @JvmStatic
    fun getSharedPreferences(
        context: Context,
        name: String,
        mode: Int
    ): SharedPreferences {
        LookiSpNameDetection.checkName(name, mode)
        // Outside out builds the enable flag is ignored. Names in the skip list always get the
        // platform store, even if an adapter was cached earlier.
        if ((!KevaConfigManager.isEnabled && isOutBuild) || name in KevaConfigManager.skipList) {
            logPrint("LookiLo-KevaSpAopHook", "sp name = $name, kevaEnable = false, use context.getSharedPreferences")
            return context.getSharedPreferences(name, mode)
        }
        // The cache is checked before the blocklists and porting checks, so repeat calls for a
        // cached name skip Keva.isRepoPorted.
        sSpFastAdapterMap[name]?.let {
            logPrint("LookiLo-KevaSpAopHook", "sp name = $name, use sSpFastAdapterMap = $sSpFastAdapterMap")
            return it
        }
        if (preCheckInBlackList(name) || preCheckInAutoTestBlackList(name)) {
            logPrint("LookiLo-KevaSpAopHook", "sp name = $name, inBlackList = true, use context.getSharedPreferences")
            return context.getSharedPreferences(name, mode)
        }
        // Computed once and handed to the adapter, which is told whether Keva reported the repo
        // ported or the forced check let it through.
        val isRepoPorted = Keva.isRepoPorted(name)
        if (isRepoPorted || isForcePorted(name)) {
            logPrint("LookiLo-KevaSpAopHook", "sp name = $name, use getKevaSpFastAdapter")
            return getKevaSpFastAdapter(context, name, mode, isRepoPorted)
        } else {
            logPrint("LookiLo-KevaSpAopHook", "sp name = $name, last, use context.getSharedPreferences")
            return context.getSharedPreferences(name, mode)
        }
    }

    private fun getKevaSpFastAdapter(context: Context,
                                     name: String,
                                     mode: Int,
                                     isRepoPorted: Boolean): SharedPreferences {
        // The new adapter gets the config's isSpBackup flag and is stored under name, so the cache
        // lookup in getSharedPreferences returns it on later calls.
        sSpFastAdapterMap[name]?.let { return it } ?: run {
            return sSpFastAdapterMap[name] ?: KevaSpFastAdapter.create(context, name, mode, KevaConfigManager.isSpBackup, isRepoPorted).also { it ->
                sSpFastAdapterMap[name] = it
            }
        }
    }
}
