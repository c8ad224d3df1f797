/*
 * Loads Keva-stored switches into volatile in-memory fields and writes fresh values back whenever
 * settings update. With init false, init only records that and leaves every switch at its default.
 * Stored switches are read only if an earlier settings update already set kv_config_received. The
 * listener writes changed values to the repo, not to the fields, so they take effect when init
 * next reads them.
 */
package com.mimenix.kv.keva.config

import com.bytedance.keva.Keva
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.mimenix.core.settings.SettingsManagerWrapper
import com.mimenix.log.BLog
import com.mimenix.performance.setting.PerformanceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object KevaConfigManager {
    val keva: Keva by lazy {
        Keva.getRepoSync(
            "keva_ab_config_manager",
            1
        )
    }

    @Volatile
    private var initialized: Boolean = false

    val isInitialized get() = initialized

    @Volatile
    private var enabled = false
    val isEnabled get() = enabled

    @Volatile
    private var spBackup = false
    val isSpBackup get() = spBackup

    @Volatile
    var skipList = emptySet<String>()
        private set

    /**
     * Sets of different size are rejected at once; sets of equal size are compared by their
     * toString text.
     */
    fun isSameContent(set1: Set<String>, set2: Set<String>): Boolean {
        if (set1.size != set2.size) {
            return false
        }
        return set1.toString() == set2.toString()
    }

    fun init(coroutineScope: CoroutineScope, init: Boolean) {
        initialized = init
        if (!init) {
            return
        }
        // Until an update has stored kv_config_received, the stored keys are ignored and the
        // defaults (false, false, empty set) stay.
        val received = keva.getBoolean("kv_config_received", false)
        if (received) {
            enabled = keva.getBoolean("kv_enable", false)
            spBackup = keva.getBoolean("kv_sp_backup", false)
            skipList = keva.getStringSet("kv_skip_list", HashSet())
        }
        SettingsManagerWrapper.addListener(object : ISettingsUpdateListener {
            override fun onSettingsUpdate(values: SettingsValues?) {
                try {
                    val config =
                        PerformanceProvider.getKevaAbtestConfig2()
                    keva.storeBoolean("kv_config_received", true)
                    // Each key is written only when the new value differs from the in-memory one
                    // loaded at init.
                    if (config.enable != isEnabled) {
                        keva.storeBoolean("kv_enable", config.enable)
                    }
                    if (config.backup != isSpBackup) {
                        keva.storeBoolean("kv_sp_backup", config.backup)
                    }
                    if (!isSameContent(config.spSkipList.toSet(), skipList)) {
                        keva.storeStringSet("kv_skip_list", config.spSkipList.toSet())
                    }
                } catch (t: Throwable) {
                    EnsureManager.a(t)
                }
            }
        })
        // Logs after 10000 ms. received is the value captured in init, while enabled and spBackup
        // are read when the log runs.
        coroutineScope.launch {
            delay(10000)
            BLog.info(TAG, "$received $enabled $spBackup")
        }
    }

    private const val TAG = "KevaConfigManager"
}
