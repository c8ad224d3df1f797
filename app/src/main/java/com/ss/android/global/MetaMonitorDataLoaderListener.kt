/*
 * Serves the video engine's data loader as its callback object. For hosts on a whitelist it adds
 * request headers carrying the WebView cookie and the account token. It builds the video-model
 * fetch URL through MetaVideoUrlDepend. It logs general info and loader errors, and leaves most
 * other callbacks empty.
 */
package com.ss.android.global

import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.compat.MetaVideoUrlDepend
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.DataLoaderListener
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.utils.DataLoaderCDNLog
import org.json.JSONObject

class MetaMonitorDataLoaderListener : DataLoaderListener {
    /**
     * A host is whitelisted if it equals the SDK's default secret host or appears in the settings
     * list. When that list is null, only the default host matches.
     */
    private fun isInHostWhiteList(currentHost: String?): Boolean {
        if (currentHost == MetaVideoSDKContext.getDefaultSecretHost()) {
            return true
        }
        val secretHostListV2 = MetaEngineSettingsManager.getInstance().secretHostListV2
        if (secretHostListV2 != null) {
            return secretHostListV2.contains(currentHost)
        }
        return false
    }

    /**
     * A new map is returned on every call, and it stays empty for an empty URL, a URL without a
     * host, or a host off the whitelist.
     */
    override fun getCustomHttpHeaders(url: String?): HashMap<String?, String?>? {
        val headers = HashMap<String?, String?>()
        if (!TextUtils.isEmpty(url)) {
            // Uri.getHost returns null for relative or malformed URLs, and such requests get no
            // extra headers.
            val host: String? = Uri.parse(url).getHost()

            if (host != null && isInHostWhiteList(host)) {
                val cookie: String? = CookieManager.getInstance().getCookie(host)
                // The Cookie header is added only when CookieManager holds cookies for the host.
                if (!TextUtils.isEmpty(cookie)) headers.put("Cookie", cookie)

                // Whitelisted hosts always get X-Tt-Token, falling back to an empty value when no
                // account callback is set or it returns null.
                headers.put("X-Tt-Token", MetaVideoSDKContext.getMetaAccountCallback()?.getAccountTToken() ?: "")
            }
            
            // This settings switch only writes a debug log; it does not alter the headers
            // returned.
            if (MetaLibraSettingsManager.getInstance().getEnableFixMDLXTTTokenBug()) {
                MetaVideoPlayerLog.debug("MetaMonitorDataLoaderListener","EnableFixMDLXTTTokenBug")
            }
        }
        return headers
    }

    override fun apiStringForFetchVideoModel(param: MutableMap<String?, String?>?, videoId: String?, resolution: Resolution?): String {
        // The engine's parameters are passed through with the video id, and the resolution
        // argument is not used.
        return MetaVideoUrlDepend.urlWithParams(videoId, param)
    }

    override fun authStringForFetchVideoModel(vid: String?, resolution: Resolution?): String? {
        return ""
    }

    override fun onNotifyCDNLog(log: JSONObject?) {
    }

    override fun onLogInfo(what: Int, logType: String?, log: JSONObject?) {
        MetaVideoPlayerLog.info("DataLoaderInit", "onLogInfo, what = $what, logType = $logType, log = $log")
    }

    override fun onNotifyCDNLog(log: DataLoaderCDNLog?) {
    }

    override fun onTaskProgress(task: DataLoaderHelper.DataLoaderTaskProgressInfo?) {
    }

    override fun onNotify(what: Int, param1: Long, param2: Long, obj: String?) {
    }

    override fun dataLoaderError(vid: String?, error: Int, msg: com.ss.ttvideoengine.utils.Error?) {
        // Only the video id and error code are logged; the Error object in msg is not included.
        MetaVideoPlayerLog.info("DataLoaderInit", "dataLoaderError, vid = $vid, errorType = $error")
    }

    override fun onLogInfoToMonitor(what: Int, vid: String?, log: JSONObject?) {
    }

    override fun loadLibrary(name: String?): Boolean {
        return false
    }

    override fun onLoadProgress(progress: DataLoaderHelper.DataLoaderTaskLoadProgress?) {
    }

    override fun getCheckSumInfo(fileKey: String?): String? {
        return ""
    }
}
