/*
 * Acts as a resource-loader hook: after a successful built-in load for a listed channel, it fills
 * two blank fields of the ResourceInfo from the TaskConfig. addRelaxChannels must be called before
 * the hook does anything, because it both grows the channel set and, on its first call, registers
 * this object with GlobalResourceInterceptor. resolveUri, onStart and onError add nothing beyond
 * the PatchProxy dispatch.
 */
package com.mimenix.lynx

import android.net.Uri
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.bullet.kit.resourceloader.debugger.GlobalResourceInterceptor
import com.bytedance.ies.bullet.kit.resourceloader.debugger.ResourceLoaderHooker
import com.bytedance.ies.bullet.service.base.ResourceFrom
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig

object RelaxBuiltInResourceMetadataHooker : ResourceLoaderHooker {
    var redirector: ChangeQuickRedirect? = null

    /**
     * Replaced by a new set on every add rather than mutated in place, so it only ever grows.
     */
    private var relaxChannels: Set<String> = emptySet()

    private var registered = false

    /**
     * Synchronized so two concurrent callers cannot both see registered as false and add the
     * hooker twice; a call with an empty set still registers.
     */
    @Synchronized
    fun addRelaxChannels(channels: Set<String>) {
        if (redirector != null && PatchProxy.a(channels, this, redirector, false, 179278).a) {
            return
        }
        // Set union drops duplicates: adding {a, b} and then {b, c} leaves {a, b, c}.
        relaxChannels = relaxChannels + channels
        if (!registered) {
            GlobalResourceInterceptor.addHooker(this)
            registered = true
        }
    }

    override fun resolveUri(url: String, taskConfig: TaskConfig): Uri? {
        if (redirector != null) {
            val dispatch = PatchProxy.a(url, taskConfig, this, redirector, false, 179272)
            if (dispatch.a) {
                return dispatch.b as Uri?
            }
        }
        // Returning null here adds no URI resolution of its own.
        return null
    }

    override fun onStart(info: ResourceInfo, taskConfig: TaskConfig) {
        if (redirector != null && PatchProxy.a(info, taskConfig, this, redirector, false, 179275).a) {
            return
        }
    }

    override fun onSuccess(info: ResourceInfo, taskConfig: TaskConfig) {
        if (redirector != null && PatchProxy.a(info, taskConfig, this, redirector, false, 179273).a) {
            return
        }
        // Both conditions must hold; a built-in load for a channel that was never added leaves
        // info untouched.
        if (info.h() == ResourceFrom.BUILTIN &&
            relaxChannels.contains(taskConfig.h())
        ) {
            // Only blank values are replaced, so fields that are already set are kept.
            if (info.x().isBlank()) {
                info.j(taskConfig.h())
            }
            if (info.y().isBlank()) {
                info.k(taskConfig.i())
            }
        }
    }

    override fun onError(info: ResourceInfo, taskConfig: TaskConfig, error: Throwable) {
        if (redirector != null && PatchProxy.a(info, taskConfig, error, this, redirector, false, 179277).a) {
            return
        }
    }
}
