/*
 * Adds Cookie and X-Tt-Token headers to an engine, but only when the play host is a known secret
 * host.
 */
package com.ss.android.ttvideoplayer.impl

import android.text.TextUtils
import android.webkit.CookieManager
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.ttvideoengine.TTVideoEngine

object OpenApiV2EnginePramsConfig {

    fun configTTVideoEngine(playUrlHost: String?, videoEngine: TTVideoEngine?) {
        // Continues only for the default secret host or one in the V2 list; a null list counts as
        // no match.
        if (!playUrlHost.equals(MetaVideoSDKContext.getDefaultSecretHost()) && MetaEngineSettingsManager.getInstance().getSecretHostListV2()?.contains(playUrlHost) != true) {
            return
        }
        if (playUrlHost != null) {
            val prefix = CookieManager.getInstance().getCookie(playUrlHost)
            if(!TextUtils.isEmpty(prefix) && videoEngine != null){
                videoEngine.setCustomHeaderSync("Cookie", prefix)
            }
        }
        if(videoEngine != null){
            // A missing token still sets the header, as an empty string.
            val prefix = MetaVideoSDKContext.getMetaAccountCallback()?.getAccountTToken()?:""
            videoEngine.setCustomHeaderSync("X-Tt-Token", prefix)
        }
    }

}
