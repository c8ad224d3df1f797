/*
 * Serves mock settings JSON from files under the app's files directory when a preference switch is
 * on. isMockEnabled reads the switch and, if it is set, stores the toskey subdirectory name.
 * getMockSettings then builds the path mockRootDir/toskey/stringID.json, parses it and caches the
 * result by stringID. Call isMockEnabled first: until toskey is set, the cache is bypassed and the
 * path holds the literal segment "null".
 */
package com.ralmedor.host.init.core

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.settings.depends.IMockSettings
import com.mimenix.core.context.getHostEnv
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class MockAppSettings : IMockSettings {

    companion object {
        /**
         * Resolved once, when the companion is first initialised, so the host environment must
         * already be available; the trailing slash lets toskey be appended directly.
         */
        @JvmField
        val mockRootDir: String = getHostEnv().appContext.context.filesDir.absolutePath + "/settingMock/"
    }

    // Sub-directory of the mock files; '/' is replaced so it stays a single path segment.
    private var toskey: String? = null
        get() {
            if (PerformanceManagerHelper.splashOptEnabled)
                BLog.info("MockAppSettings", "get toskey=" + field)
            return field
        }
        set(value) {
            if (PerformanceManagerHelper.splashOptEnabled)
                BLog.info("MockAppSettings", "set toskey=" + value)
            // For example "team/v2" is stored as "team-v2", and null stays null.
            field = value?.replace('/', '-')
        }

    override fun isMockEnabled(): Boolean {
        val preference =
            KevaSpAopHook.getSharedPreferences(
                getHostEnv().appContext.context,
                "app.config",
                Context.MODE_PRIVATE
            )
        // The switch is read on every call, but toskey is only overwritten while it is on, so an
        // earlier value survives the switch being turned off.
        if (preference.getBoolean("mock_swtich", false)) {
            toskey = preference.getString("mock_toskey", null)
            return true
        }
        return false
    }

    /**
     * Keyed only by stringID, so a later change of toskey does not evict entries already read
     * under the previous one.
     */
    private var cache = ConcurrentHashMap<String, JSONObject>()

    /**
     * Synchronized so the cache check and the file read happen as one step per caller.
     */
    @Synchronized
    override fun getMockSettings(stringID: String): JSONObject? {
        // Cached entries are returned only once toskey is non-null; while it is null the file is
        // reread on every call.
        if (cache.containsKey(stringID) && toskey != null) {
            if (PerformanceManagerHelper.splashOptEnabled)
                BLog.info("MockAppSettings", "已有id的缓存了就直接返回, stringID=" + stringID + " toskey=" + toskey)
            return cache.get(stringID)
        }
        if (PerformanceManagerHelper.splashOptEnabled)
            BLog.info("MockAppSettings", "去读取本地文件，拿到mock的settings, stringID=" + stringID + " toskey=" + toskey)
        val file = PolarisFileWrapper("${mockRootDir}${toskey}/${stringID}.json")
        // A missing or unreadable file yields null, while invalid JSON makes the JSONObject
        // constructor throw to the caller; use closes the reader in both outcomes.
        if (file.canRead()) {
            PolarisFileReaderWrapper(file).use {
                val jsonContentString = it.readText()
                val jsonObject = JSONObject(jsonContentString)
                cache.put(stringID, jsonObject)
                if (PerformanceManagerHelper.splashOptEnabled)
                    BLog.info("MockAppSettings", "读取成功")
                return jsonObject
            }
        }
        if (PerformanceManagerHelper.splashOptEnabled)
            BLog.info("MockAppSettings", "读取Mock数据失败了")
        return null
    }

}
