/*
 * Answers whether logs should go to logcat, reading the host develop setting unless a non-null
 * changeQuickRedirect yields a proxy result that takes over.
 */
package com.mimenix.util.log

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv

object BaseLogUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val isLogEnabled: Boolean
        get() {
            val fixer = changeQuickRedirect
            if (fixer != null) {
                val proxyResult: PatchProxyResult = PatchProxy.a(this, fixer, false, 306269)
                // When a is false, the host setting below decides.
                if (proxyResult.a) {
                    return proxyResult.e
                }
            }
            return getHostEnv().developSetting.isLogToLogcat
        }
}
