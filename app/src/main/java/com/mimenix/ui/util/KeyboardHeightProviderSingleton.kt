/*
 * Caches one KeyboardHeightProvider together with the activity it was made for, holding both
 * through weak references so this object keeps neither alive. A new provider is built when the
 * cached one has been collected, the cached activity is gone, or a different activity asks.
 * closeProvider closes the cached provider but leaves activityRef set.
 */
package com.mimenix.ui.util

import android.app.Activity

import com.alvabex.publish.common.util.KeyboardHeightProvider

import java.lang.ref.WeakReference

/**
 * 键盘高度监听Provider 单例
 */
object KeyboardHeightProviderSingleton {
    private var providerRef: WeakReference<KeyboardHeightProvider>? = null
    private var activityRef: WeakReference<Activity>? = null
    
    /**
     * 获取或创建键盘高度监听Provider实例
     * @param activity 当前活动页
     * @return 键盘高度监听Provider实例，可能为空
     */
    fun getOrCreateProvider(activity: Activity): KeyboardHeightProvider? {
        val existingActivity = activityRef?.get()
        var provider = providerRef?.get()
        
        // 没有Provider或活动页不同时创建新的Provider
        if (provider == null || existingActivity == null || existingActivity != activity) {
            provider = KeyboardHeightProvider(activity)
            providerRef = WeakReference(provider)
            activityRef = WeakReference(activity)
        }
        
        // The provider is held only weakly. Callers must keep the
        // returned instance.
        return provider
    }
    
    /**
     * 关闭Provider，释放资源
     */
    fun closeProvider() {
        providerRef?.get()?.close()
        // Because providerRef is now null, the next getOrCreateProvider call builds a new provider
        // even for the same activity.
        providerRef = null
    }
}
