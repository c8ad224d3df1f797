/*
 * Keeps one module's settings JSON, fetched through the ISettingsGetter service, and hands out
 * property delegates that parse values from it. getLatestConfig fetches on every call but replaces
 * the cached object only when the reference changed and the cache has expired or a refresh is
 * forced, then calls onSettingsChanged. Non-lazy delegates parse the latest config on every read,
 * and SettingCustom reuses its result while the source object stays the same. Lazy delegates parse
 * once from a copied snapshot held in currentSettings, which all delegates of one instance share.
 * setting() only creates non-lazy delegates.
 */
package com.bytedance.sdk.account.settings

import com.bytedance.sdk.account.service.manager.ServiceDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.json.JSONObject

/**
 * Note:
 *  1. 支持新增的 Setting 继承实现
 *  2. 支持 getLatestConfig 获取的 Json 缓存
 *  3. 支持 invoke 中的参数解析缓存
 *  4. 支持参数解析需要缓存或不需要缓存 (通过参数 lazy 指定)
 * */

abstract class BaseSettings {

    companion object {
        /**
         * When true, isCacheExpired always returns true, so any new object replaces the cache at
         * once.
         */
        @JvmField var disableThrottle: Boolean = false
    }

    @Volatile private var cachedSettings: JSONObject? = null

    @Volatile var currentSettings: JSONObject? = null

    private var lastFetchTime = 0L

    protected open val cacheDuration: Long = 1000L

    abstract fun getModuleName(): String

    open fun onSettingsChanged(old: JSONObject?, new: JSONObject?) {}

    protected open fun fetchSettings(): JSONObject? {
        return settingGetterService.getSettings(getModuleName())
    }

    protected fun <T> setting(getter: (JSONObject?) -> T): SettingDelegate<T> {
        return SettingCustom(getter, false)
    }

    /**
     * The returned object can be older than the one just fetched. With cacheDuration 1000,
     * lastFetchTime 5000 and now 5600, a new object is dropped and the old one is returned.
     */
    fun getLatestConfig(force: Boolean = false): JSONObject? {
        val new = fetchSettings()
        val now = System.currentTimeMillis()

        // The check uses reference identity, so a new object with equal content still counts as a
        // change.
        if (new !== cachedSettings && (force || isCacheExpired(now))) {
            val old: JSONObject? = cachedSettings
            cachedSettings = new
            lastFetchTime = now
            onSettingsChanged(old, new)
        }
        return cachedSettings
    }

    /**
     * With lastFetchTime 5000 and cacheDuration 1000, now 6000 is not expired and 6001 is. A clock
     * that moved backwards or a lastFetchTime of zero also counts as expired.
     */
    fun isCacheExpired(now: Long): Boolean {
        return disableThrottle || cacheDuration <= 0
                || now < lastFetchTime
                || lastFetchTime <= 0
                || now - lastFetchTime > cacheDuration
    }

    private val settingGetterService: ISettingsGetter by ServiceDelegate(ISettingsGetter::class.java)

    abstract class SettingDelegate<T> : ReadOnlyProperty<BaseSettings, T> {

        abstract fun isLazy(): Boolean

        abstract fun parse(config: JSONObject?): T

        private fun copyJson(config: JSONObject): JSONObject {
            return JSONObject().also {
                for (key in config.keys()) {
                    it.put(key, config[key])
                }
            }
        }

        // The lazy path first reads currentSettings without a lock, then checks again while
        // holding this delegate's lock, and only then fetches and parses.
        override fun getValue(thisRef: BaseSettings, property: KProperty<*>): T {
            return if (!isLazy()) {
                parse(thisRef.getLatestConfig())
            } else {
                thisRef.currentSettings?.let { parse(it) } ?: synchronized(this) {
                    val settings = thisRef.currentSettings
                    val value = settings?.let { parse(it) } ?: run {
                        val latestConfig = thisRef.getLatestConfig()
                        val value = parse(latestConfig)
                        // The copy is shallow: top-level keys are copied, but nested objects are
                        // still shared with the fetched JSON.
                        thisRef.currentSettings = latestConfig?.let { copyJson(it) }
                        value
                    }
                    value
                }
            }
        }
    }

    private class SettingCustom<T> (
        private val getter: (JSONObject?) -> T, private val lazy: Boolean
    ) : SettingDelegate<T>() {
        override fun isLazy(): Boolean {
            return lazy
        }

        @Volatile private var lastSource: JSONObject? = null

        @Volatile private var value: Any? = UNINITIALIZED

        @Suppress("UNCHECKED_CAST")
        override fun parse(config: JSONObject?): T {
            // This is double-checked locking on the volatile fields. Lazy delegates return any
            // stored value, and non-lazy ones only return it for the same source reference.
            if ((isLazy() || lastSource === config) && value !== UNINITIALIZED)
                return value as T

            synchronized(this) {
                if ((isLazy() || lastSource === config) && value !== UNINITIALIZED) {
                    return value as T
                }

                val result = getter.invoke(config)

                value = result
                lastSource = config
                return result
            }
        }

        /**
         * This marker is separate from null, so a getter that returns null still has its result
         * cached.
         */
        private object UNINITIALIZED
    }
}
