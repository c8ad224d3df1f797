/*
 * Exposes ContextExtHelper's three stored values as public top-level properties; the JvmName
 * annotations fix the Java class name and the appProperty getter name. Each getter first lets a
 * set changeQuickRedirect hand the call to PatchProxy.a, returning the result's b value cast to
 * the expected type if handled. Otherwise it reads the helper, which runs its one-time setup on
 * first access.
 */
@file:JvmName("ContextExtHelperKt")

package com.mimenix.core.context

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

val hostEnvFromHelper: IHostEnv
    get() {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(null, changeQuickRedirect, true, 147384)
            if (result.a) {
                return result.b as IHostEnv
            }
        }
        return ContextExtHelper.hostEnv
    }

@get:JvmName("getAppProperty")
val appPropertyFromHelper: AppProperty
    get() {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(null, changeQuickRedirect, true, 147386)
            if (result.a) {
                return result.b as AppProperty
            }
        }
        return ContextExtHelper.appProperty
    }

val deviceInfoFromHelper: DeviceInfo
    get() {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(null, changeQuickRedirect, true, 147385)
            if (result.a) {
                return result.b as DeviceInfo
            }
        }
        return ContextExtHelper.deviceInfo
    }
