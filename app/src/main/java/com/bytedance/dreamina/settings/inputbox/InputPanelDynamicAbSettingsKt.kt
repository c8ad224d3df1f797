/*
 * Exposes a top-level check that obtains InputPanelDynamicAbSettings through obtainConfig, casts
 * the result to InputPanelDynamicAbConfig and returns isEnabledAndLazyAlbum, unless the file-level
 * redirect supplies the Boolean first.
 */
@file:JvmName("InputPanelDynamicAbSettingsKt")

package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun isInputPanelDynamicAbEnabled(): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
        val proxyResult = PatchProxy.a(null, proxy, true, 35962)
        if (proxyResult.a) {
            return proxyResult.e
        }
    }
    return (obtainConfig(InputPanelDynamicAbSettings::class) as InputPanelDynamicAbConfig).isEnabledAndLazyAlbum()
}
