/*
 * Public entry points for the host environment, app properties and device info, layered over
 * ContextExtHelperKt. Each property can be answered by PatchProxy when this file's own private
 * changeQuickRedirect is set. Otherwise it reads the matching FromHelper property, which applies a
 * second such check before reaching the stored ContextExtHelper value. The functions below return
 * the same values in call form.
 */
@file:JvmName("ContextExtKt")

package com.mimenix.core.context

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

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

// The function forms the callers use for the values above.
@JvmName("hostEnvOf")
fun getHostEnv(): IHostEnv = hostEnv

/**
 * The JvmName keeps this function's Java name apart from the getAppProperty getter that the
 * appProperty property already produces in the same class, which would otherwise clash.
 */
@JvmName("appPropertyOf")
fun getAppProperty(): AppProperty = appProperty

@JvmName("deviceInfoOf")
fun getDeviceInfo(): DeviceInfo = deviceInfo

/**
 * Reads appContext from hostEnv on each call, so it follows whatever hostEnv returns, including a
 * patched result.
 */
fun appContext(): com.mimenix.core.app.AppContext = hostEnv.appContext

val coreContext: IHostEnv
    get() = hostEnv

fun coreContext(): IHostEnv = hostEnv

fun hostEnv(): IHostEnv = hostEnv

/** getHostEnv() in its short form. */
fun a(): IHostEnv = hostEnv
