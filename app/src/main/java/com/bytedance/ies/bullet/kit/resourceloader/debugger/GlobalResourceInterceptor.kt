/*
 * Keeps one process-wide, ordered list of hookers that watch resource loading. URI resolution asks
 * each hooker in the order it was added and stops at the first non-null result, while start,
 * success and error events go to every hooker.
 */
package com.bytedance.ies.bullet.kit.resourceloader.debugger

import android.net.Uri
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.IXResourceLoader
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig

object GlobalResourceInterceptor {
    private val loaderClasses = mutableListOf<Class<out IXResourceLoader>>()
    private val hookers = mutableListOf<ResourceLoaderHooker>()

    /**
     * Returns the live list, not a copy, so callers add loader classes through it.
     */
    fun getLoaderClasses() = loaderClasses

    fun addHooker(monitor: ResourceLoaderHooker){
        hookers.add(monitor)
    }

    fun resolveUri(url: String, config: TaskConfig): Uri? {
        // A hooker added earlier that returns a Uri hides all later ones, and if every hooker
        // returns null the result is null.
        hookers.forEach {
            val res = it.resolveUri(url, config)
            if (res != null){
                return res
            }
        }
        return null
    }

    fun notifySuccess(resInfo: ResourceInfo, taskConfig: TaskConfig){
        hookers.forEach {
            it.onSuccess(resInfo, taskConfig)
        }
    }

    fun notifyStart(resInfo: ResourceInfo, taskConfig: TaskConfig){
        hookers.forEach {
            it.onStart(resInfo, taskConfig)
        }
    }

    fun notifyError(resInfo: ResourceInfo, taskConfig: TaskConfig, e: Throwable){
        hookers.forEach {
            it.onError(resInfo, taskConfig, e)
        }
    }
}
