/*
 * Holds SDK-wide state in one singleton: the init config, a settings JSON, a lazily created
 * default key-value store, and lists of registered components and their init configs. Most
 * accessors read through config?.ugConfigInitData, so before init is called they return null or an
 * empty string, or do nothing. Each component or init config is registered at most once per
 * concrete class. Lookups match either by exact class or by a reified type check.
 */
package com.mimenix.ug_base

import android.content.ClipData
import com.bytedance.lv.ug.base.store.IStorage
import com.mimenix.ug.common.AppContext
import com.mimenix.ug.common.IOpenSchemaHandler
import com.mimenix.ug.common.api.UGModulesInitConfig
import com.mimenix.ug.common.debug.StoreManagerDebugDialog
import com.mimenix.ug.common.store.StorageManager
import com.mimenix.ug_base.lifecycle.ActivityStackManager
import com.mimenix.ug_base.lifecycle.IActivityStackManager
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import com.mimenix.ug_base.util.LoggerUtils
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object UGSdkManager {
    // 初始化配置时设置
    @get:JvmName("config") @set:JvmName("config")
    var config: UGSdkInitConfig? = null

    /**
     * The JvmName annotations rename the property accessors to config(), which keeps them from
     * clashing on the JVM with this explicit getter.
     */
    fun getConfig(): UGSdkInitConfig? = config

    private var appSettings: JSONObject? = null

    @JvmStatic
    val context: AppContext?
        get() = config?.ugConfigInitData?.appContext

    @JvmStatic
    val did: String
        get() = config?.ugConfigInitData?.appContext?.deviceIdCallback?.invoke()
            ?: ""

    @JvmStatic
    val schemaHandler: IOpenSchemaHandler?
        get() = config?.ugConfigInitData?.openSchemaHandler

    // 弹出模块储存测试debug dialog
    fun showStoreManagerDebugDialog() {
        // Does nothing when no activity is resumed, since the dialog needs an activity to show in.
        val topResumedActivity = ActivityStackManager.topResumedActivity ?: return
        StoreManagerDebugDialog(topResumedActivity).show()
    }

    @JvmStatic
    fun updateSettings(appSettings: JSONObject?) {
        // Replaces the whole settings object; passing null makes every getSetting call return
        // null.
        this.appSettings = appSettings
    }

    fun init(config: UGSdkInitConfig) {
        this.config = config
    }

    @JvmStatic
    fun clearPrimaryClip(type: String) {
        config?.ugConfigInitData?.clipboardHandler?.copyText(type)
    }

    @JvmStatic
    fun getPrimaryClip(type: String): ClipData? {
        return config?.ugConfigInitData?.clipboardHandler?.getPrimaryClip(
            type
        )
    }

    @JvmStatic
    fun getSetting(key: String): Any? {
        // opt yields null both for a missing key and when no settings were supplied.
        return appSettings?.opt(key)
    }

    @JvmStatic
    fun removeStore(key: String) {
        ugSDKDefaultStore.remove(key)
    }

    /**
     * Matching is by exact runtime class, so an instance of a subclass of clazz is not found; this
     * differs from the find helpers below.
     */
    fun getComponent(clazz: Class<*>): UGSdkAutoInit? {
        var isDebug = false
        val config = config
        if (config != null) {
            val ugConfigInitData = config.ugConfigInitData
            if (ugConfigInitData != null) {
                isDebug = ugConfigInitData.isDebug
            }
        }
        if (isDebug) {
            LoggerUtils.w("[api=getComponent] debug_dump subComponents=" + subComponents.joinToString {
                it.javaClass.name
            })
        }
        for (component in subComponents) {
            if (component.javaClass == clazz) {
                return component
            }
        }
        return null
    }

    /**
     * Synchronized so the duplicate check and the add happen as one step; the copy-on-write list
     * alone would let two threads both pass the check. Registering two instances of one class
     * keeps only the first.
     */
    @Synchronized
    fun registerComponent(component: UGSdkAutoInit) {
        val clazz = component.javaClass
        if (subComponents.any { it.javaClass == clazz }) {
            LoggerUtils.w("[api=registerComponent] skip duplicate=" + clazz.name)
            return
        }
        subComponents.add(component)
    }

    @Synchronized
    fun registerComponentInitConfigs(initConfig: UGModulesInitConfig) {
        val clazz = initConfig.javaClass
        if (subComponentsInitConfigs.any { it.javaClass == clazz }) {
            LoggerUtils.w("[api=registerComponentInitConfigs] skip duplicate=" + clazz.name)
            return
        }
        subComponentsInitConfigs.add(initConfig)
    }

    /**
     * 提供默认的Storage
     */
    val ugSDKDefaultStore: IStorage by lazy {
        StorageManager.getStorage(
            "UG_SDK_DEFAULT_STORE_KEY",
            false
        )
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String = ""): String? {
        return ugSDKDefaultStore.getString(
            key,
            defaultValue
        )
    }

    @JvmStatic
    fun onEvent(eventName: String, eventProperty: JSONObject? = null) {
        // A null property object is replaced with an empty JSONObject, so the handler always
        // receives an object.
        config?.ugConfigInitData?.eventHandler?.onEvent(eventName, eventProperty ?: JSONObject())
    }

    @JvmStatic
    fun put(key: String, value: String) {
        ugSDKDefaultStore.putString(key, value)
    }

    @JvmStatic
    fun setPrimaryClip(clipData: ClipData, type: String) {
        config?.ugConfigInitData?.clipboardHandler?.setPrimaryClip(clipData, type)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean? {
        return ugSDKDefaultStore.getBoolean(key, defaultValue)
    }

    fun put(key: String, value: Boolean) {
        ugSDKDefaultStore?.putBoolean(key, value)
    }

    @JvmStatic
    val activityStackManager: IActivityStackManager
        get() = ActivityStackManager

    /**
     * Copy-on-write lists let lookups iterate without locking while registration adds entries.
     */
    val subComponents: MutableList<UGSdkAutoInit> = CopyOnWriteArrayList<UGSdkAutoInit>()
    val subComponentsInitConfigs: MutableList<UGModulesInitConfig> = CopyOnWriteArrayList<UGModulesInitConfig>()

    /**
     * The is check also matches subclasses and implementers of T, so one component can appear in
     * results for several types.
     */
    inline fun <reified T> findAllSubComponent(): List<T?> {
        val list = ArrayList<T>()
        for (component in subComponents) {
            if (component is T) {
                list.add(component)
            }
        }
        return list
    }

    /**
     * Returns the first match in registration order, or null if none matches.
     */
    inline fun <reified T> findSubComponent(): T? {
        return subComponents.find { it is T } as? T
    }
}
