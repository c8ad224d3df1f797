/*
 * Fetches share-link data for a scene by POSTing the scene, path params and merged query params to
 * a share-info endpoint, then hands the parsed data to a callback. The platform-aware overload
 * finds the channel config for the chosen platform in the scene settings and delegates to the
 * config-based overload. After forwarding the result, it registers the share text with the reflow
 * module for copy-link and WeChat link shares. The config-based overload reports loading on the
 * main thread, awaits getShareInfoResource inside a GlobalScope coroutine, and then reports the
 * end of loading and the result on main.
 */
package com.mimenix.ug_share.manager

import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.getGson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.api.IReflowModuleAPI
import com.mimenix.ug_share.callback.ShareLinkCreateResultCallback
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.SharePlatformType
import com.mimenix.ug_share.model.ShareLinkParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformInfo
import com.mimenix.ug_share.net.GetShareResourceResourceData
import com.mimenix.ug_share.setting.UgShareSettingsHelper
import com.mimenix.ug_share.util.LoggerUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object ShareLinkManager {

    fun getShareLink(scene: String,
        shareLinkParams: ShareLinkParams,
        sharePlatformInfo: SharePlatformInfo?,
        callback: ShareLinkCreateResultCallback
    ) {
        LoggerUtils.i("[api=getShareLink] enter, scene=$scene, platform=${sharePlatformInfo?.sharePlatform}, platformType=${sharePlatformInfo?.sharePlatformType}")
        val sceneConfig = UgShareSettingsHelper.getShareSceneConfig(scene)
        // When sharePlatformInfo is null, the predicate compares each config type with null, so
        // only a config whose type is null can match.
        val channelConfig = sceneConfig?.panelParams?.channelConfig?.find { it.type == sharePlatformInfo?.sharePlatform?.type }

        // Fallback: when caller specified a platform but it isn't configured in settings,
        // log a warning and continue with generic config (null).
        if (sharePlatformInfo != null && channelConfig == null) {
            LoggerUtils.w("[api=getShareLink] platform_config_not_found, platform=${sharePlatformInfo.sharePlatform}, fallback_to_generic")
        }

        getShareLink(scene, shareLinkParams, channelConfig, object : ShareLinkCreateResultCallback {
            override fun onLoading(isLoadingShow: Boolean) {
                callback.onLoading(isLoadingShow)
            }

            override fun onResult(
                success: Boolean,
                result: GetShareResourceResourceData?,
                errorCode: Int,
                msg: String
            ) {
                // The caller receives the result before registration runs. Both happen on the main
                // thread because this callback is invoked inside the Main context of the other
                // overload.
                callback.onResult(success, result, errorCode, msg)
                // For copy-link and WeChat link shares, register the non-blank share text
                // as the last copied link with the reflow module.
                val isCopyOrWechatMsg = (sharePlatformInfo?.sharePlatform == SharePlatform.COPY_LINK) ||
                    (sharePlatformInfo?.sharePlatform == SharePlatform.WECHAT &&
                        sharePlatformInfo.sharePlatformType == SharePlatformType.LINK)
                if (isCopyOrWechatMsg) {
                    // A null or blank share text, such as "  ", skips registration entirely.
                    val resolved = result?.shareText?.takeIf { it.isNotBlank() }
                    if (resolved != null) {
                        LoggerUtils.i("[event=shareLink.selfRegister] platform=${sharePlatformInfo?.sharePlatform}, len=${resolved.length}")
                        // Only the first sub-component that implements IReflowModuleAPI is used.
                        // If none is registered, the call is silently skipped.
                        UGSdkManager.subComponents
                            .filterIsInstance<IReflowModuleAPI>()
                            .firstOrNull()
                            ?.setLastCopyLink(resolved)
                    }
                }
            }

        })
    }

    fun getShareLink(scene: String,
        shareLinkParams: ShareLinkParams,
        sharePanelChannelConfig: SharePanelChannelConfig?,
        callback: ShareLinkCreateResultCallback
    ) {
        // Channel extraQuery is copied first and linkExtraParams second, so caller params win on
        // duplicate keys. For example, {from=panel} plus {from=btn} sends from=btn.
        val finalQueryParams = hashMapOf<String, String>()
        sharePanelChannelConfig?.extraQuery?.let {
            finalQueryParams.putAll(it)
        }
        shareLinkParams.linkExtraParams?.let {
            finalQueryParams.putAll(it)
        }

        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                callback.onLoading(true)
            }
            val query = JSONObject()
            // A JSON failure here is swallowed, and the request is still sent with whatever keys
            // were put before the failure.
            runCatching {
                query.put("scene", scene)
                query.put("path_params", JSONArray(shareLinkParams.linkExtraPath))
                query.put("query_params", JSONObject(finalQueryParams))
                // Extra request params are put last, so a key such as "scene" in them overwrites
                // the value set above.
                shareLinkParams.extraRequestParams?.onEach { (key, value) ->
                    query.put(key, value)
                }
            }
            // The coroutine suspends here until the network handler invokes one of its two
            // callbacks.
            val result = getShareInfoResource(
                query
            )
            LoggerUtils.i("[event=shareLink.build] finalShareText=$result")

            withContext(Dispatchers.Main) {
                callback.onLoading(false)
                // The error code is 0 on success. Code 5 covers every failure: a network error,
                // unparseable body, nonzero errNo or missing data.
                if (result != null) {
                    callback.onResult(true, result, 0)
                } else {
                    callback.onResult(false, null, 5)
                }
            }

        }
    }

    suspend fun getShareInfoResource(
        params: JSONObject
    ): GetShareResourceResourceData? {
        // Each handler branch resumes exactly once. The network handler must call only one of its
        // lambdas, and only once, because a second resume on the same continuation throws.
        return suspendCoroutine { continuation ->
            UGSdkAPI.networkHandle.request(
                INetworkHandler.METHOD.POST,
                "/luckycat/cn/jianying/campaign/v1/common/get_share_info",
                params,
                { _, body ->
                    LoggerUtils.d("[event=shareLink.request] success")
                    val response = runCatching {
                        val bodyStr = body.toString()
                        // The body is first parsed as the typed UgApiResponse envelope. If that
                        // throws, it is parsed as a bare data object and wrapped with data set to
                        // it. If both throw, an empty UgApiResponse is used.
                        runCatching {
                            val type = TypeToken.getParameterized(
                                UgApiResponse::class.java,
                                GetShareResourceResourceData::class.java
                            ).type
                            getGson().fromJson<Any>(
                                bodyStr,
                                type
                            ) as UgApiResponse<GetShareResourceResourceData>
                        }
                            .recoverCatching {
                                UgApiResponse(
                                    data = getGson().fromJson(bodyStr, GetShareResourceResourceData::class.java)
                                )
                            }
                            .getOrElse { UgApiResponse() }
                    }.getOrNull()

                    // The result is treated as success only when the envelope's errNo is 0 and
                    // data is non-null.
                    val result = if (response != null && 0 == response.errNo) {
                        response.data
                    } else {
                        null
                    }
                    if (result != null) {
                        continuation.resume(result)
                    } else {
                        LoggerUtils.e("[event=shareLink.request] failed errTips=${response?.errTips}")
                        continuation.resume(null)
                    }
                },
                { _, _, _ ->
                    LoggerUtils.d("[event=shareLink.request] error")
                    // The error callback's arguments are ignored, and every transport failure
                    // resolves to null.
                    continuation.resume(null)
                }
            )
        }
    }
}
