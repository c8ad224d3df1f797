/*
 * Singleton function object that returns the WebViewParamsConfig that obtainConfig reads for
 * WebViewParamsSettings. When changeQuickRedirect is set and reports the call as handled, invoke
 * instead returns the proxy result's b value.
 */
package com.bytedance.dreamina.web

import com.bytedance.dreamina.settings.explore.WebViewParamsConfig
import com.bytedance.dreamina.settings.explore.WebViewParamsSettings
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig

object WebActivityWebViewParamsSettings : () -> WebViewParamsConfig  {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): WebViewParamsConfig {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 61347)
            if (patchProxyResult.a) {
                // This cast throws ClassCastException if b holds another type or null.
                return patchProxyResult.b as WebViewParamsConfig
            }
        }
        // A value from obtainConfig that is not a WebViewParamsConfig would also fail this cast.
        return obtainConfig(WebViewParamsSettings::class) as WebViewParamsConfig
    }

    init {
        changeQuickRedirect?.let {
            // The first call passes null where the second passes this.
            PatchProxy.a(null, changeQuickRedirect, true, 61348)
            PatchProxy.a(this, changeQuickRedirect, false, 61349)
        }
    }
}
