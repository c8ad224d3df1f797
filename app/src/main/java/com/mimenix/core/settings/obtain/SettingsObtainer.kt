/*
 * Resolves settings interfaces through SettingsManager; when that throws, it logs the failure,
 * queues the exception text and filtered stack in pendingErrors under the class, and returns a
 * dynamic proxy instead. reportAndClearErrors later turns the queued errors into JSON, passes them
 * to EnsureManager.a and empties the map. cacheProvider writes a provider's JSON into the lazily
 * created "settings_obtain" KvStorage, keyed by its class name.
 */
package com.mimenix.core.settings.obtain

import com.bytedance.news.common.settings.SettingsManager
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toJson
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import java.lang.reflect.Proxy

object SettingsObtainer {
    /**
     * Keyed by tClass.toString(), so a later failure for the same class replaces the earlier list.
     * Every access is wrapped in synchronized(pendingErrors) because HashMap is not thread-safe.
     */
    private val pendingErrors: MutableMap<String, List<String>> = HashMap()
    val kvStorage: KvStorage by lazy { KvStorage(ModuleCommon.application, "settings_obtain") }

    // The forms the callers use for this object and its storage.
    val instance: SettingsObtainer get() = this

    fun getStorage(): KvStorage = kvStorage

    @JvmName("kvStorageOf")
    fun getKvStorage(): KvStorage = kvStorage


    fun reportAndClearErrors() {
        val errorJson = synchronized(pendingErrors) {
            // An empty map yields an empty string, so nothing is reported or cleared.
            if (pendingErrors.isEmpty()) {
                ""
            } else {
                pendingErrors.toJson()
            }
        }

        if (errorJson.isNotEmpty()) {
            EnsureManager.a(errorJson)

            synchronized(pendingErrors) {
                pendingErrors.clear()
            }
        }
    }

    // 将Provider缓存到磁盘中
    fun <P : IDefaultValueProvider<*>> cacheProvider(obj: P) {
        // runCatching discards any serialization or storage failure, so a provider that can't be
        // cached is skipped without notice.
        runCatching {
            val provider = obj.toJson()

            // The runtime class name is the key, so caching another provider of the same class
            // overwrites the earlier entry.
            val key = obj::class.java.name

            kvStorage.putString(key, provider)
        }
    }

    fun <T> obtain(tClass: Class<T>): T {
        try {
            val clazz = SettingsManager.a(tClass)
            return clazz
        } catch (e: Exception) {
            // Looks for the generated "<name>$$Impl" class. If it can't be loaded, a
            // ClassNotFoundException is thrown rather than falling back to a proxy.
            val config = runCatching { tClass.classLoader.loadClass("${tClass.name}\$\$Impl") }
            if (config.isFailure) {
                throw ClassNotFoundException("error: ${tClass.name}\$\$Impl 未生成，请确保module已添加插件settings-build.gradle")
            }

            BLog.e("SettingsObtainer", "obtain error, target :$tClass error :$e")
            // 结果未被使用
            e.message?.contains("SettingsManager尚未被配置")

            val errors = mutableListOf<String>().apply {
                add("SettingsObtainer error : $e")
                // Drops frames whose class begins with "android" or "com.android"; a frame from
                // com.mimenix code is kept.
                val stacks = e.stackTrace.filter {
                    !it.className.startsWith("android") && !it.className.startsWith("com.android")
                }
                    .map { it.toString() }
                addAll(stacks)
            }
            synchronized(pendingErrors) {
                pendingErrors[tClass.toString()] = errors
            }
            try {
                // The proxy implements only tClass, and every call on it goes to
                // SettingInterfaceEmptyProxy.
                return Proxy.newProxyInstance(
                    tClass.classLoader,
                    arrayOf<Class<*>>(tClass),
                    SettingInterfaceEmptyProxy()
                ) as T
            } catch (proxyError: Exception) {
                BLog.e("SettingsObtainer", "Proxy.newProxyInstance error $proxyError")
                // Only the original exception's text is carried forward; proxyError itself is just
                // logged.
                throw Exception("SettingsObtainer failed, originError = $e")
            }
        }
    }
}
