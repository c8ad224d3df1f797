/*
 * Uses reflection to switch a non-root Activity into translucent mode and back through the hidden
 * Activity methods convertToTranslucent and convertFromTranslucent. The helper looks up the hidden
 * listener interface once, caches it, and caches a dynamic proxy that implements it. A shared
 * failure flag stops further conversion attempts after any exception or any listener callback.
 * restoreFromTranslucent clears that flag after a successful reverse call, so conversion can be
 * tried again.
 */
package com.bytedance.dreamina.ui.theme

import android.app.Activity
import android.app.ActivityOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class ThemeTranslucentHelper {
    private var translucentListener: Any? = null

    private var listenerClass: Class<*>? = null

    /**
     * Set by any reflection failure, a missing listener or any listener callback, and checked
     * first in convertToTranslucent.
     */
    private var conversionFailed = false

    companion object {
        // Any callback on the translucent conversion listener marks the conversion as failed
        private fun onListenerInvoke(
            instance: ThemeTranslucentHelper, proxy: Any?, method: Method?, args: Array<out Any?>?,
        ): Any? {
            instance.conversionFailed = true
            return null
        }
    }

    fun convertToTranslucent(activity: Activity) {
        // Task-root activities are skipped, and so is every call after a failure until a restore
        // succeeds.
        if (activity.isTaskRoot || conversionFailed) return
        runCatching {
            if (listenerClass == null) {
                for (clazz in Activity::class.java.declaredClasses) {
                    if (clazz.simpleName == "TranslucentConversionListener") {
                        listenerClass = clazz
                    }
                }
            }
            val listenerClass = listenerClass
            if (translucentListener == null && listenerClass != null) {
                translucentListener = Proxy.newProxyInstance(
                    listenerClass.classLoader,
                    arrayOf(listenerClass),
                    { proxy, method, args -> onListenerInvoke(this, proxy, method, args) }
                )
            }

            // If this lookup fails, null is passed as the ActivityOptions argument instead.
            val opt = kotlin.runCatching {
                val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
                getActivityOptions.isAccessible = true
                getActivityOptions.invoke(activity)
            }.getOrNull()

            val method = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                listenerClass,
                ActivityOptions::class.java
            )
            method.isAccessible = true
            method.invoke(activity, translucentListener, opt)
        }.onFailure {
            conversionFailed = true
        }
        // If no listener class was found, the proxy is never built, so later calls return early.
        if (translucentListener == null) {
            conversionFailed = true
        }
    }

    fun restoreFromTranslucent(activity: Activity) {
        if (activity.isTaskRoot) return

        runCatching {
            val method = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
            method.isAccessible = true
            method.invoke(activity)
            // Reached only when the reverse call does not throw.
            conversionFailed = false
        }
    }
}
