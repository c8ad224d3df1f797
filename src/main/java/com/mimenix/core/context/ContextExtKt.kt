@file:JvmName("ContextExtKt")

package com.mimenix.core.context

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Each public entry point delegates to the matching FromHelper property, so a redirect result here
 * returns before ContextExtHelper is touched.
 */
val hostEnv: IHostEnv
    get() {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(null, changeQuickRedirect, true, 147387)
            if (result.a) {
                return result.b as IHostEnv
            }
        }
        return hostEnvFromHelper
    }

val appProperty: AppProperty
    get() {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(null, changeQuickRedirect, true, 147388)
            if (result.a) {
                return result.b as AppProperty
            }
        }
        return appPropertyFromHelper
    }

val deviceInfo: DeviceInfo
    get() {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(null, changeQuickRedirect, true, 147389)
            if (result.a) {
                return result.b as DeviceInfo
            }
        }
        return deviceInfoFromHelper
    }
