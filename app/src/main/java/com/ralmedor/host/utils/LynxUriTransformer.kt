/*
 * Rewrites an incoming Lynx deep link into a host route while keeping its query parameters. The
 * query is parsed into a mutable map. Unless the channel filter check skips it, the channel is
 * remapped through config and that channel's extra parameters are merged in. A chain of conditions
 * then picks the target route, where the first match wins, and the map is appended to it. Config
 * reads are wrapped in runCatching, so a failed read is logged and the original values are kept.
 */
package com.ralmedor.host.utils

import android.graphics.Color
import android.net.Uri
import com.bytedance.dreamina.settings.lynx.LynxChannelMappings
import com.bytedance.dreamina.settings.lynx.LynxSchemaChannelConfig
import com.bytedance.dreamina.settings.lynx.getSlideConfigValue
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.utils.ColorUtils
import com.bytedance.dreamina.utils.StringUtils
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.router.util.Util
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog

object LynxUriTransformer {
    private fun sendDeepLinkRouteEvent(uri: Uri) {
        val params = buildJsonObject {
            put("deeplink", uri.toString())
        }

        // The original deep link, not the rewritten one, is sent to Lynx listeners under the event
        // name onPushDeepLinkRoute.
        LynxMsgCenter.sendEvent("onPushDeepLinkRoute", "", params) { }
    }

    private fun resolveChannel(channel: String): String {
        val depChannel = runCatching {
            (obtainConfig(LynxChannelMappings::class) as LynxSchemaChannelConfig).channelMappings?.get(channel)
        }

        depChannel.exceptionOrNull()?.let {
            BLog.logThrowableWithMessage(
                "LynxUriTransformer",
                "read lynx channel mappings failed, keep original channel",
                it
            )
        }

        // A missing or empty mapping falls back to the input, so a channel "a" mapped to "" stays
        // "a".
        return depChannel.getOrNull().takeUnless { it.isNullOrEmpty() } ?: channel
    }

    private fun getChannelExtraParams(channel: String?): Map<String, String>? {
        if (channel == null) return null

        val extraParams = runCatching {
            (obtainConfig(LynxChannelMappings::class) as LynxSchemaChannelConfig).channelExtraQueryCoverage?.get(channel)
        }

        extraParams.exceptionOrNull()?.let {
            BLog.logThrowableWithMessage(
                "LynxUriTransformer",
                "read lynx channel extra params failed, skip extra params",
                it
            )
        }

        // Null means either that the read failed or that the channel has no entry, and the caller
        // treats both as no extras.
        return extraParams.getOrNull()
    }

    fun transform(uri: Uri): Uri {
        val params = Util.parseQueryParams(uri.toString())

        // 替换渠道
        if (!isPippitInAppMessageFiltered(params["channel"], isFollowEnabled())) {
            params["channel"]?.let {
                // The channel is remapped before the extras lookup, so the extras are found under
                // the resolved channel name.
                params["channel"] = resolveChannel(it)
            }

            // 添加其他渠道参数
            getChannelExtraParams(params["channel"])?.forEach { (k, v) ->
                if (v.isNotEmpty()) {
                    // Only non-empty values are merged, and they overwrite any query parameter
                    // with the same key.
                    params[k] = v
                }
            }
        }

        // 特殊处理 dreamina_notice 渠道
        val newUrl = if (params["channel"] == "dreamina_notice") {
            // The event fires before routing to the tab bar, and it does so only for this channel.
            sendDeepLinkRouteEvent(uri)
            "${uri.scheme}://main/tabbar"
        } else if (getSlideConfigValue(params["channel"]) != null) {
            "${uri.scheme}://main/lynx_slide"
        } else if (uri.getQueryParameter("present_style") == "page_sheet") {
            "${uri.scheme}://main/lynx_draggable"
        } else if (uri.getQueryParameter("loading_bgcolor")
                ?.let { with(StringUtils) { it.ensurePrefix("") } }
                ?.let { Color.alpha(with(ColorUtils) { it.parseColorOrDefault() }) == 0 } == true
        ) {
            "${uri.scheme}://main/lynx_trans"
        } else if (uri.getQueryParameter("immersive_mode") == "1" && uri.getQueryParameter(
                "hide_status_bar"
            ) == "1"
        ) {
            "${uri.scheme}://main/lynx_full_screen"
        } else {
            "${uri.scheme}://${uri.host}${uri.path}"
        }

        // Every entry in the map, including the rewritten channel and extras, is appended to the
        // new URL. The original host and path are dropped for the special routes.
        return params.entries.fold(Uri.parse(newUrl).buildUpon()) { acc, (k, v) ->
            acc.appendQueryParameter(k, v)
        }.build()
    }

}
