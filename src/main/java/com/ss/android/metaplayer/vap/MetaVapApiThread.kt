/*
 * Loads VAP settings on a background ApiThread. It reuses a locally stored JSON copy while that
 * copy is unexpired, and otherwise calls the remote endpoint. A successful remote result stores
 * the raw data string locally, and the parsed model is posted to the handler with what 1. Any
 * exception sends what 0 instead. Nothing is sent when the request switch is off or when the
 * response message is not "success".
 */
package com.ss.android.metaplayer.vap

import android.os.Message
import android.text.TextUtils
import com.bytedance.android.standard.tools.serilization.JSONConverter
import com.bytedance.frameworks.baselib.network.dispatcher.ApiThread
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder
import com.bytedance.news.common.settings.SettingsManager
import com.ss.android.common.util.NetworkUtils
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.android.metaplayer.vap.localsettings.MetaVapLocalSettings
import com.ss.android.ttvideoplayer.utils.VideoPlayerLog
import com.ss.android.ttvideoplayer.utils.WeakHandler
import org.json.JSONObject

class MetaVapApiThread(private val handler: WeakHandler) :
    ApiThread("MetaVapApiThread", IRequest.Priority.NORMAL) {

    companion object {
        private const val TAG = "MetaVapApiThread"
        private const val API_URL = "https://api.vendor.example/vap/api/v1/settings"
    }

    /**
     * Returns null when the stored string is empty or fails to parse; a parse failure logs an
     * error first.
     */
    private fun tryGetMetaVapLocalSettings(): MetaVapSettingsModel? {
        val local: MetaVapLocalSettings =
            SettingsManager.obtain(MetaVapLocalSettings::class.java)
        val metaVapLocalSettings = local.metaVapSettings
        if (TextUtils.isEmpty(metaVapLocalSettings)) {
            return null
        }
        var metaVapLocalModel: MetaVapSettingsModel? = null
        try {
            metaVapLocalModel =
                JSONConverter.fromJson(
                    metaVapLocalSettings,
                    MetaVapSettingsModel::class.java
                )
        } catch (e: Exception) {
            e.printStackTrace()
            VideoPlayerLog.errorLog(TAG, "tryGetMetaVapLocalSettings fail")
        }
        VideoPlayerLog.infoLog(TAG, "tryGetMetaVapLocalSettings success: $metaVapLocalSettings")
        return metaVapLocalModel
    }

    override fun run() {
        try {
            val vapApi = UrlBuilder(API_URL)
            if (MetaClaritySettingManager.getInstance().enableVapApiRequest) {
                val localMetaVapSettingsModel = tryGetMetaVapLocalSettings()
                // A missing or expired local copy triggers the network request. For example, an
                // expirationTime of 1000 is below the current epoch seconds, so the request is
                // made.
                if (localMetaVapSettingsModel == null || localMetaVapSettingsModel.isExpired) {
                    // The request blocks this thread, and its body must parse as a JSON object
                    // whose "message" is "success" before any model is used.
                    val ret: String = NetworkUtils.executeGet(0, vapApi.build())
                    val jsonObj = JSONObject(ret)
                    if (jsonObj.optString("message") == "success") {
                        val dataStr: String = jsonObj.optString("data")
                        val model: MetaVapSettingsModel =
                            JSONConverter.fromJson(
                                dataStr,
                                MetaVapSettingsModel::class.java
                            )
                        val local: MetaVapLocalSettings =
                            SettingsManager.obtain(MetaVapLocalSettings::class.java)
                        // Saves only the data string, not the whole response, so
                        // tryGetMetaVapLocalSettings can later parse it directly as the model.
                        local.setMetaVapSettings(dataStr)
                        val message = Message()
                        message.what = 1
                        message.obj = model
                        handler.sendMessage(message)
                    }
                    VideoPlayerLog.debugLog(TAG, ret)
                    // Returns whether or not the response succeeded, so the local-model message
                    // below is never sent after a network attempt.
                    return
                }
                // Reached only with a local model that is unexpired.
                val message = Message()
                message.what = 1
                message.obj = localMetaVapSettingsModel
                handler.sendMessage(message)
            }
        } catch (e: Exception) {
            // Network, JSON and parse failures all end here. handleMsg ignores what 0, so the
            // current model is kept.
            val message = Message()
            message.what = 0
            handler.sendMessage(message)
            e.printStackTrace()
            VideoPlayerLog.errorLog(TAG, "tryGetMetaVapLocalSettings fail")
        }
    }
}
