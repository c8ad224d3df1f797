/*
 * Implements both debug service interfaces by forwarding each call to SaitamaManager.instance or
 * CrossDebugToolUtils. Every method sits behind a PatchProxy guard. Several entry points call one
 * another, so the same guard check happens more than once per call.
 */
package com.bytedance.dreamina.ugimpl.spi

import android.content.Context
import android.net.Uri
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.bytedance.dreamina.ugapi.spi.IDebugService
import com.bytedance.dreamina.ugimpl.utils.CrossDebugToolUtils
import com.bytedance.dreamina.ugimpl.utils.SaitamaManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.net.Response
import com.mimenix.libdeveloper.nativesettings.config.IDebugUGService
import org.json.JSONObject

class DebugServiceImpl : IDebugService, IDebugUGService {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This only calls init on the manager; it opens no page itself.
     */
    override fun enterDebugPage(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, quickRedirect, false, 13098).isSupported) {
            return
        }
        SaitamaManager.instance.init(context)
    }

    fun openCrossDebugTool(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, quickRedirect, false, 13099).isSupported) {
            return
        }
        CrossDebugToolUtils.openDebugActivity(context)
    }

    /**
     * Goes through openCrossDebugTool, so a PatchProxy guard runs at each of the two levels before
     * the debug activity opens.
     */
    override fun enterCrossDebugTool(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, quickRedirect, false, 13102).isSupported) {
            return
        }
        openCrossDebugTool(context)
    }

    override fun openSaitamaDebugPage(context: Context) {
        if (PatchProxy.proxy(arrayOf(context), this, quickRedirect, false, 13100).isSupported) {
            return
        }
        // Called with only the context, so uri takes the default declared on the overridden
        // signature.
        enterSaitamaDebugPage(context)
    }

    override fun shouldHandleUri(uri: Uri): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(uri), this, quickRedirect, false, 13101)
        // When the guard reports the call as supported, the patched result is cast to Boolean and
        // returned. Otherwise the answer is whatever isSaitamaUri says for this uri.
        return if (proxy.isSupported) proxy.result as Boolean else SaitamaManager.instance.isSaitamaUri(
            uri
        )
    }

    override fun enterSaitamaDebugPage(context: Context, uri: Uri?) {
        if (PatchProxy.proxy(
                arrayOf(context, uri),
                this,
                quickRedirect,
                false,
                13096
            ).isSupported
        ) return
        SaitamaManager.instance.enterDebugPage(context, uri)
    }

    override fun fetchShareIdInfo(
        url: String,
        request: JSONObject,
        callback: Response<UgShareIdInfo>?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(url, request, callback),
                this,
                quickRedirect,
                false,
                13097
            ).isSupported
        ) return
        // The callback may be null and is passed through as is; any response is delivered to it
        // rather than returned.
        CrossDebugToolUtils.reportShareIdInfo(url, request, callback)
    }


}
