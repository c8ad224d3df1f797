/*
 * Holds the switches and lists that choose and gate a token-refresh endpoint, and fills them from
 * a JSON settings string. Until updateSettings runs, the defaults apply: V2 off, lists null, and
 * supportSpadea and fixPlayerCustomStr true. getRefreshTokenUrl reads the V2 switch and the V2 URL
 * that updateSettings may have replaced, so its answer depends on whether that update has
 * happened. The companion exposes a default URL and host strings, and reads a numeric error code
 * from an error response body.
 */
package com.ss.android.metaplayer.openapi

import android.text.TextUtils
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

/**
 * desc : 大字段设置
 */
class OpenApiVideoOptionSettings {
    /**
     * 是否打开V2接口
     */
    var isUseOpenApiV2 = false

    /**
     * 是否打开odr端异步消息校验码
     */
    var isOpenRevealSwitch = false

    /**
     * 命中host判断
     */
    var secretHostList: ArrayList<String>? = null

    /**
     * 命中业务黑名单判断
     */
    var blackList: ArrayList<String>? = null

    /**
     * 动态刷新token的白名单
     */
    var dynamicRefreshTokenWhiteList: ArrayList<String>? = null

    /**
     * 优化后的接口地址
     */
    private var openApiV2HttpUrl = "https://api.newsapp.example/news/play/auth_token/v2/"

    /**
     * 是否支持使用spadea key
     */
    var supportSpadea = true

    /**
     * 是否修复播放器自定义字符串
     */
    var fixPlayerCustomStr = true

    /**
     * The V2 URL is returned only when the caller asks for version 2 and the V2 switch is on; for
     * example, apiVersion 2 with the switch off, or apiVersion 1 with it on, both return
     * defaultURL.
     */
    fun getRefreshTokenUrl(apiVersion: Int): String{
        return if (apiVersion ==2 && isUseOpenApiV2){
            openApiV2HttpUrl
        } else {
            defaultURL
        }
    }

    /**
     * 解析设置 JSON 并更新各开关和名单
     */
    fun updateSettings(settingStr: String?) {
        // Only JSONException is caught. A malformed string fails in the JSONObject constructor
        // before any field is assigned, so every field keeps its earlier value.
        try {
            // A null string leaves every setting unchanged.
            if (settingStr == null) return
            val jsonObject = JSONObject(settingStr)
            //update openApi V2
            isUseOpenApiV2 = (jsonObject.optInt(
                "use_open_api_v2_by_secret_video",
                0
            ) == 1)
            // optString returns an empty string for a missing key, so an absent or empty value
            // keeps the current V2 URL.
            val openApiV2Url = jsonObject.optString("open_api_v2_url_by_secret_video")
            if (!TextUtils.isEmpty(openApiV2Url)) {
                openApiV2HttpUrl = openApiV2Url
            }

            //update reveal switch
            isOpenRevealSwitch = (jsonObject.optInt(
                "use_open_api_v2_by_secret_video_reveal_switch",
                0
            ) == 1)

            //update host list
            val hostListString = jsonObject.optString("use_open_api_v2_by_secret_video_host_list", "")
            // Each update clears and refills the list, and entries are not trimmed. For example,
            // "a, b" gives ["a", " b"], and a missing key gives "" which splits into [""].
            if (hostListString != null) {
                if (secretHostList == null) {
                    // The list is created once and reused afterwards, so a reference held
                    // elsewhere sees later refills.
                    secretHostList = ArrayList()
                } else {
                    secretHostList?.clear()
                }
                val hostArray = hostListString.split(",")
                if (hostArray != null) {
                    secretHostList?.addAll(hostArray)
                }
            }

            //update black list
            val blackListString = jsonObject.optString("use_open_api_v2_by_secret_video_back_list", "")
            // The black list follows the same clear-and-refill rule as the host list.
            if (blackListString != null) {
                if (blackList == null) {
                    blackList = ArrayList()
                } else {
                    blackList?.clear()
                }
                val blackArray = blackListString.split(",")
                if (blackArray != null) {
                    blackList?.addAll(blackArray)
                }
            }

            //update dynamic refresh token
            val dynamicRefreshListString = jsonObject.optString("use_open_api_v2_by_secret_dynamic_refresh_white_list", "")
            // The dynamic-refresh white list follows the same clear-and-refill rule.
            if (dynamicRefreshListString != null) {
                if (dynamicRefreshTokenWhiteList == null) {
                    dynamicRefreshTokenWhiteList = ArrayList()
                } else {
                    dynamicRefreshTokenWhiteList?.clear()
                }
                val dynamicRefreshArray = dynamicRefreshListString.split(",")
                if (dynamicRefreshArray != null) {
                    dynamicRefreshTokenWhiteList?.addAll(dynamicRefreshArray)
                }
            }

            //update support_use_spadea_key
            val supportSpadea = jsonObject.optInt("support_use_spadea_key", 1)
            // A missing key defaults to 1 and so to true; any other value, such as 0 or 2, turns
            // it off.
            this.supportSpadea = supportSpadea == 1

            //update fix_player_custom_str
            val fixPlayerCustomStr = jsonObject.optInt("fix_player_custom_str", 1)
            // Like supportSpadea, an absent key means true.
            this.fixPlayerCustomStr = fixPlayerCustomStr == 1
        } catch (e: JSONException) {
            // The error is logged and not rethrown, so callers cannot tell that the update failed.
            MetaVideoPlayerLog.error("OpenApiVideoOptionSettings", e.toString())
        }
    }

    companion object {
        /**
         * exposed: 获取默认链接
         */
        val defaultURL: String = "https://ib.sdkhost.example/vapp/api/playtoken/v1/"

        val TTMainDefaultHost: String = "video-cn-private.newsapp.example"

        val wkBrowserDefaultHost: String = "video-cn-private.browserapp.example"

        val TTLiteDefaultHost: String = "video-cn-liteprivate.newsapp.example"

        /**
         * 获取code
         */
        @Throws(JSONException::class)
        fun getErrorCode(ssResponse: SsResponse<String>?): Int{
            // -1 is the "no code" result for a null response, a body that is not a byte array,
            // null bytes, or missing nesting.
            if (ssResponse == null) return -1
            val body: TypedInput = ssResponse.errorBody()
            if (body is TypedByteArray){
                val buffer: ByteArray? = body.getBytes()
                if (buffer != null){
                    // The body is expected to have the shape
                    // {"ResponseMetadata":{"Error":{"CodeN":n}}}. Text that is not valid JSON
                    // throws JSONException to the caller.
                    val json = JSONObject(String(buffer)).optJSONObject("ResponseMetadata")
                    // If Error exists without CodeN, optInt yields 0 and not -1.
                    return json?.optJSONObject("Error")?.optInt("CodeN") ?: -1
                }
            }
            return -1
        }
    }
}
