/*
 * Lets callers subscribe to settings updates in two ways, and each way returns a closure that
 * unsubscribes. The plain overload wraps one callback in its own listener on
 * SettingsManagerWrapper. The keyed overload keeps callbacks per settingsId in a copy-on-write
 * list. It registers a single shared listener per id with SdkSettingsManager, and that listener
 * runs every callback in the list.
 */
package com.mimenix.core.settings

import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SdkSettingsManager
import com.lm.components.settings.SettingsValues
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 注册设置更新回调；返回的函数用于注销该回调。
 */
object SettingsUpdateCallbackBridge {

    /** 按 settingsId 分组的回调集合 */
    private val callbacksBySettingsId: ConcurrentHashMap<String, CopyOnWriteArrayList<Runnable>> =
        ConcurrentHashMap()

    /** 每个 settingsId 只向 [SdkSettingsManager] 注册一个监听器 */
    private val listenersBySettingsId: ConcurrentHashMap<String, ISettingsUpdateListener> =
        ConcurrentHashMap()

    fun registerSettingsUpdateCallback(onSettingsUpdate: () -> Unit): () -> Unit {
        val listener = object : ISettingsUpdateListener {
            override fun onSettingsUpdate(newValue: SettingsValues?) {
                onSettingsUpdate()
            }
        }
        SettingsManagerWrapper.addListener(listener)
        // The closure captures this exact listener instance, so calling it removes only this
        // registration.
        return { SettingsManagerWrapper.removeListener(listener) }
    }

    /**
     * @param settingsId 业务 settings 标识，用于聚合回调
     */
    fun registerSettingsUpdateCallback(
        settingsId: String,
        onSettingsUpdate: () -> Unit,
    ): () -> Unit {
        val runnable = Runnable { onSettingsUpdate() }
        // Kotlin's getOrPut on a ConcurrentMap stores via putIfAbsent and returns the stored
        // value, so concurrent callers for one id share a single list.
        val list = callbacksBySettingsId.getOrPut(settingsId) { CopyOnWriteArrayList() }
        list.add(runnable)

        val createListener: (String) -> ISettingsUpdateListener = {
            object : ISettingsUpdateListener {
                override fun onSettingsUpdate(newValue: SettingsValues?) {
                    // The list is read when an update fires, so callbacks added after the listener
                    // was created also run.
                    callbacksBySettingsId[settingsId]?.forEach { it.run() }
                }
            }.also { SdkSettingsManager.registerListener(settingsId, it, false) }
        }
        // 同一 settingsId 只注册一个监听器；低版本没有 computeIfAbsent，改用同步块
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            // Locking on the shared per-id list makes the check and the put atomic, so only one
            // listener is created for each id.
            synchronized(list) {
                if (!listenersBySettingsId.containsKey(settingsId)) {
                    listenersBySettingsId[settingsId] = createListener(settingsId)
                }
            }
        } else {
            listenersBySettingsId.computeIfAbsent(settingsId, createListener)
        }

        // This removes only the runnable; the shared listener stays registered and runs whatever
        // remains in the list.
        return { list.remove(runnable) }
    }
}
