/*
 * The callback contract through which GlobalResourceInterceptor lets hooks redirect a load and
 * watch it start, succeed or fail.
 */
package com.bytedance.ies.bullet.kit.resourceloader.debugger

import android.net.Uri
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig

interface ResourceLoaderHooker {
    /**
     * Returning null lets the next hooker in order decide.
     */
    fun resolveUri(url: String, config: TaskConfig): Uri?

    fun onSuccess(resInfo: ResourceInfo, taskConfig: TaskConfig)

    fun onStart(resInfo: ResourceInfo, taskConfig: TaskConfig)

    fun onError(resInfo: ResourceInfo, taskConfig: TaskConfig, e: Throwable)
}
