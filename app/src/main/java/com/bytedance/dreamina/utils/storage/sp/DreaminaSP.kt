/*
 * Base for a named store, which lazily opens a KvStorage and a SharedPreferences under the same
 * name and builds typed configs on the KvStorage. create() wraps one key in a DreaminaConfig and
 * records it in configs, so a subclass that creates entries in its field initializers opens the
 * storage at construction. Both getters, and create(), first consult the shared redirect and
 * return its value when it handles the call.
 */
package com.bytedance.dreamina.utils.storage.sp

import android.content.SharedPreferences
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.keva.KevaSpAopHook

abstract class DreaminaSP(val name: String) {
    /**
     * Opened on first read of sharedPreferences; mode 0 is the platform's private mode.
     */
    private val sharedPreferencesLazy: Lazy<SharedPreferences> = lazy {
        KevaSpAopHook.getSharedPreferences(ModuleCommon.INSTANCE.getApplication(), name, 0)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build one KvStorage.
     */
    private val storageLazy: Lazy<KvStorage> = lazy {
        KvStorage(ModuleCommon.INSTANCE.getApplication(), name)
    }

    // Every config created through create(), by key
    val configs: HashMap<String, DreaminaConfig<*>> = HashMap()

    val storage: KvStorage
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 60742)
                if (result.a) {
                    return result.b as KvStorage
                }
            }
            return storageLazy.value
        }

    val sharedPreferences: SharedPreferences
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 60741)
                if (result.a) {
                    return result.b as SharedPreferences
                }
            }
            return sharedPreferencesLazy.value
        }

    /**
     * sync defaults to false, so entries that pass no third argument share that setting.
     */
    fun <T> create(key: String, defaultValue: T, sync: Boolean = false): DreaminaConfig<T> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(key, defaultValue, sync, this, redirect, false, 60739)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as DreaminaConfig<T>
            }
        }
        // Goes through the storage getter, so a redirect on storage also applies to configs built
        // here.
        val dreaminaConfig = DreaminaConfig(storage, key, defaultValue, sync)
        configs[key] = dreaminaConfig
        return dreaminaConfig
    }

    /**
     * One file serves every user of the device, so each config is already shared across users and
     * crossUser asks for nothing more.
     */
    fun <T> createConfig(key: String, defaultValue: T, sync: Boolean = false, crossUser: Boolean = false): DreaminaConfig<T> =
        create(key, defaultValue, sync)

    companion object {
        // One redirect field shared by every DreaminaSP subclass.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
