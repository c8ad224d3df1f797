/*
 * Checks outgoing request headers on three hooks (a web resource request, a URL load and a static
 * resource load) for configured sensitive header names and cookie names. `calculate` picks a
 * handler by matching the params and payload pair. Each handler builds a `HeaderParser` and
 * reports `NO_SESSION` when nothing sensitive is present. Otherwise it checks the URL host against
 * the share-cookie domains and the extra safe hosts, records diagnostic fields on the result,
 * logs, and marks the request for reporting. On the two load paths, config flags decide whether
 * sensitive headers and cookies are stripped through a rewrite; web resource requests are only
 * reported.
 */
package com.bytedance.ies.argus.strategy.provider.client

import android.net.Uri
import com.bytedance.ies.argus.api.params.ArgusWebResourceRequestParams
import com.bytedance.ies.argus.api.params.ArgusWebResourceRequestRewritePayload
import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.api.params.LoadStaticResourceParams
import com.bytedance.ies.argus.api.params.LoadStaticResourceRewritePayload
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.base.ArgusReportPlatform
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusRequestCookieVerifyReason
import com.bytedance.ies.argus.bean.ArgusStrategyProviderType
import com.bytedance.ies.argus.bean.AspectConfigItem
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.AspectVerifyResult
import com.bytedance.ies.argus.bean.strategy.ContainerStrategyConfig
import com.bytedance.ies.argus.bean.strategy.RequestCookieVerifyStrategyConfig
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.ForceHttpsUtil

class RequestCookieVerifyStrategyProvider : BaseStrategyProvider() {
    override fun getType(): ArgusStrategyProviderType {
        return ArgusStrategyProviderType.RequestCookieVerify
    }

    /**
     * Both the params and the payload must have the expected types for a handler to run. A pairing
     * of, say, `WebLoadUrlParams` with a static-resource payload falls to `MISMATCH_PARAMS_TYPE`.
     */
    override fun calculate(
        rule: AspectConfigItem.AspectRuleItem,
        config: ContainerStrategyConfig?,
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext
    ) {
        val params = context.params
        val result = context.result
        val payload = result.payload

        // A null container config and a null `requestCookieVerify` section both end here, and
        // `calculate` returns without running any handler.
        val requestCookieVerifyConfig = config?.requestCookieVerify
            ?: return result.rejectReason(ArgusCommonVerifyReason.STRATEGY_CONFIG_IS_NULL)

        when {
            params is ArgusWebResourceRequestParams && payload is ArgusWebResourceRequestRewritePayload -> {
                handleWebResourceRequest(context, params, payload, requestCookieVerifyConfig)
            }
            params is WebLoadUrlParams && payload is WebLoadUrlRewritePayload -> {
                handleLoadUrl(context, params, payload, requestCookieVerifyConfig)
            }
            params is LoadStaticResourceParams && payload is LoadStaticResourceRewritePayload -> {
                handleLoadStaticResource(context, params, payload, requestCookieVerifyConfig)
            }
            else -> {
                result.rejectReason(ArgusCommonVerifyReason.MISMATCH_PARAMS_TYPE)
            }
        }
    }

    /**
     * A URL whose parsed form has no host returns false before either list is consulted. A null
     * `extraSafeHostList` counts as no match, so only the share-cookie domain check can make such
     * a host white.
     */
    private fun isInWhiteList(url: String, config: RequestCookieVerifyStrategyConfig): Boolean {
        val parsedUri = Uri.parse(url)
        val host = parsedUri.host ?: return false

        return ForceHttpsUtil.isShareCookieDomain(url) ||
                (config.extraSafeHostList?.let {
                    CommonUtils.matchHost(host, it)
                } ?: false)
    }

    /**
     * This path never rewrites: it passes false as the removal flag and only reports, whatever the
     * limit flags in the config say.
     */
    private fun handleWebResourceRequest(
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext,
        params: ArgusWebResourceRequestParams,
        payload: ArgusWebResourceRequestRewritePayload,
        config: RequestCookieVerifyStrategyConfig
    ) {
        val result = context.result
        val originHeaders = params.headers ?: emptyMap()
        val headerParser = HeaderParser(originHeaders, config)

        if (!headerParser.hasSensitiveEntries()) {
            result.reportReason(ArgusRequestCookieVerifyReason.NO_SESSION)
            return
        }

        // A null URL is treated as not white, so the reason becomes `THIRD_HAS_SESSION_REPORT`.
        val isWhiteDomain = params.url?.let { isInWhiteList(it, config) } ?: false

        val reason = when {
            !isWhiteDomain -> ArgusRequestCookieVerifyReason.THIRD_HAS_SESSION_REPORT
            else -> ArgusRequestCookieVerifyReason.WHITE_HAS_SESSION_REPORT
        }

        applyResultParams(result, headerParser, isWhiteDomain, false)

        logHeaderInfo("handleShouldInterceptRequest", headerParser, isWhiteDomain, false, params.url ?: "")
        context.reportInfo.addPlatform(ArgusReportPlatform.ALL)
        context.reportInfo.markReport(true)
        result.reportReason(reason)
    }

    private fun handleLoadUrl(
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext,
        params: WebLoadUrlParams,
        payload: WebLoadUrlRewritePayload,
        config: RequestCookieVerifyStrategyConfig
    ) {
        val result = context.result
        val originHeaders = params.headers ?: emptyMap()
        val headerParser = HeaderParser(originHeaders, config)

        if (!headerParser.hasSensitiveEntries()) {
            result.reportReason(ArgusRequestCookieVerifyReason.NO_SESSION)
            return
        }

        val isWhiteDomain = isInWhiteList(params.url, config)

        // Non-white hosts are cleared when either limit flag is on, and white hosts only when
        // `isShareCookieLimitAll` is on. For example, `LimitThird=true`, `LimitAll=false` and a
        // white host give `false` and `WHITE_HAS_SESSION_REPORT`.
        val (shouldClearSession, reason) = when {
            !isWhiteDomain -> {
                if (config.isShareCookieLimitThird || config.isShareCookieLimitAll) {
                    true to ArgusRequestCookieVerifyReason.THIRD_HAS_SESSION_REWRITE
                } else {
                    false to ArgusRequestCookieVerifyReason.THIRD_HAS_SESSION_REPORT
                }
            }
            else -> {
                if (config.isShareCookieLimitAll) {
                    true to ArgusRequestCookieVerifyReason.WHITE_HAS_SESSION_REWRITE
                } else {
                    false to ArgusRequestCookieVerifyReason.WHITE_HAS_SESSION_REPORT
                }
            }
        }

        applyResultParams(result, headerParser, isWhiteDomain, shouldClearSession)
        logHeaderInfo("handleLoadUrl", headerParser, isWhiteDomain, shouldClearSession, params.url)
        context.reportInfo.addPlatform(ArgusReportPlatform.ALL)
        context.reportInfo.markReport(true)

        if (shouldClearSession) {
            result.rewrite(reason, null, null) {
                // Starts from the payload's headers rather than the original params, so changes
                // already made to the payload are kept.
                val rewriteHeaders = payload.headers?.toMutableMap() ?: mutableMapOf()

                // Sensitive header keys are put with null values instead of being removed, so each
                // key stays in the map.
                rewriteHeaders.putAll(headerParser.sensitiveHeaders.keys.associateWith { null })
                if (headerParser.sensitiveCookies.isNotEmpty()) {
                    // The Cookie key is looked up case-insensitively in the original headers so
                    // that the existing spelling is overwritten. With `sid=1; lang=en` and `sid`
                    // sensitive, the value becomes `lang=en`; if every cookie is sensitive,
                    // `getSafeCookie` gives null.
                    originHeaders.keys.firstOrNull { it.equals(HEADER_KEY_COOKIE, ignoreCase = true) }?.also {
                        rewriteHeaders[it] = headerParser.getSafeCookie()
                    }
                }

                // The edited copy replaces the payload's header map as a read-only map.
                payload.headers = rewriteHeaders.toMap()
            }
        } else {
            result.reportReason(reason)
        }
    }

    private fun handleLoadStaticResource(
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext,
        params: LoadStaticResourceParams,
        payload: LoadStaticResourceRewritePayload,
        config: RequestCookieVerifyStrategyConfig
    ) {
        val result = context.result
        val originHeaders = params.headers
        val headerParser = HeaderParser(originHeaders, config)

        if (!headerParser.hasSensitiveEntries()) {
            result.reportReason(ArgusRequestCookieVerifyReason.NO_SESSION)
            return
        }

        val isWhiteDomain = isInWhiteList(params.url, config)
        val (shouldClearSession, reason) = when {
            !isWhiteDomain -> {
                if (config.isShareCookieLimitThird || config.isShareCookieLimitAll) {
                    true to ArgusRequestCookieVerifyReason.THIRD_HAS_SESSION_REWRITE
                } else {
                    false to ArgusRequestCookieVerifyReason.THIRD_HAS_SESSION_REPORT
                }
            }
            else -> {
                if (config.isShareCookieLimitAll) {
                    true to ArgusRequestCookieVerifyReason.WHITE_HAS_SESSION_REWRITE
                } else {
                    false to ArgusRequestCookieVerifyReason.WHITE_HAS_SESSION_REPORT
                }
            }
        }

        applyResultParams(result, headerParser, isWhiteDomain, shouldClearSession)
        logHeaderInfo(
            "handleLoadStaticResource",
            headerParser,
            isWhiteDomain,
            shouldClearSession,
            params.url
        )
        context.reportInfo.addPlatform(ArgusReportPlatform.ALL)
        context.reportInfo.markReport(true)

        if (shouldClearSession) {
            result.rewrite(reason, null, null) {
                // Unlike the URL-load path, this edits the payload's own header map in place and
                // assigns nothing back.
                val rewriteHeaders = payload.headers

                rewriteHeaders.putAll(headerParser.sensitiveHeaders.keys.associateWith { null })
                if (headerParser.sensitiveCookies.isNotEmpty()) {
                    originHeaders.keys.firstOrNull { it.equals(HEADER_KEY_COOKIE, ignoreCase = true) }?.also {
                        rewriteHeaders[it] = headerParser.getSafeCookie()
                    }
                }
            }
        } else {
            result.reportReason(reason)
        }
    }

    /**
     * `hasSession` carries the should-clear decision and is stored under `should_remove_session`.
     * The key lists are comma-joined and become empty strings when nothing matched.
     */
    private fun applyResultParams(
        result: AspectVerifyResult<*>,
        headerParser: HeaderParser,
        isWhiteDomain: Boolean,
        hasSession: Boolean
    ) {
        with(result) {
            put("sensitive_header_key", headerParser.sensitiveHeaders.keys.joinToString(","))
            put("sensitive_cookie_key", headerParser.sensitiveCookies.keys.joinToString(","))
            put("in_session_white_list", isWhiteDomain.toString())
            put("should_remove_session", hasSession.toString())
        }
    }

    private fun logHeaderInfo(
        hookName: String,
        headerParser: HeaderParser,
        isWhiteDomain: Boolean,
        hasSession: Boolean,
        requestUrl: String
    ) {
        // Logged at error level whether or not a rewrite follows; the URL is cut to 200 characters
        // to bound the log size.
        ArgusLog.e(
            "RequestCookieVerifyStrategyProvider",
            "[$hookName] sensitive header keys: ${headerParser.sensitiveHeaders.keys.joinToString(",")}.sensitive cookie keys: ${headerParser.sensitiveCookies.keys.joinToString(",")}.should remove session: $hasSession, in white list: $isWhiteDomain" + "url:${requestUrl.take(200)}"
        )
    }

    /**
     * All results are computed once at construction. The key lists and `cookieMap` are declared
     * before the two filtered maps that read them, because Kotlin runs property initializers in
     * order, and a `val` read before its initializer has run is still null.
     */
    private class HeaderParser(
        private val originHeaders: Map<String, String>,
        config: RequestCookieVerifyStrategyConfig
    ) {
        private val sensitiveHeaderKeys = config.shareHeaderSensitiveKeys ?: emptyList()
        private val sensitiveCookieKeys = config.shareCookieSensitiveKeys ?: emptyList()
        private val cookieMap = parseCookies()
        /**
         * Header names match the configured keys regardless of case, and the original key spelling
         * is kept in the result.
         */
        val sensitiveHeaders = originHeaders.filterKeys { sensitiveHeaderKeys.any { k -> k.equals(it, ignoreCase = true) } }
        /**
         * Cookie names also match case-insensitively, so `SID` and `sid` both count for a
         * configured `sid`.
         */
        val sensitiveCookies = cookieMap.filterKeys { sensitiveCookieKeys.any { k -> k.equals(it, ignoreCase = true) } }

        fun hasSensitiveEntries(): Boolean {
            return sensitiveHeaders.isNotEmpty() || sensitiveCookies.isNotEmpty()
        }

        /**
         * Rebuilds a Cookie value from the non-sensitive cookies joined with `"; "`, in parse
         * order since `mutableMapOf` keeps insertion order. It returns null rather than an empty
         * string when none remain.
         */
        fun getSafeCookie(): String? {
            return cookieMap.filterKeys { key -> sensitiveCookieKeys.none {
                it.equals(key, ignoreCase = true)
            }
            }.takeIf {
                it.isNotEmpty()
            }?.entries?.joinToString("; ") { "${it.key}=${it.value}" }
        }

        /**
         * Only the first header named Cookie (in any case) is read. Pieces without `=`, or with
         * `=` at index 0, are skipped; a repeated name keeps its last value; only the first `=`
         * splits, so values may contain more. For example, `a=1; b=x=y; =z; c` gives `{a=1,
         * b=x=y}`.
         */
        private fun parseCookies(): Map<String, String> {
            val cookieHeader = originHeaders.entries.firstOrNull {
                it.key.equals("Cookie", ignoreCase = true)
            }?.value ?: return emptyMap()
            val cookieMap = mutableMapOf<String, String>()
            cookieHeader.split(";").forEach { item ->
                val trimmedItem = item.trim()
                if (trimmedItem.isNotEmpty()) {
                    val equalIndex = trimmedItem.indexOf("=")
                    if (equalIndex > 0) {
                        val key = trimmedItem.substring(0, equalIndex)
                        val value = trimmedItem.substring(equalIndex + 1)
                        cookieMap[key] = value
                    }
                }
            }

            return cookieMap
        }
    }

    companion object {
        /**
         * Always compared with `ignoreCase`, so the lowercase spelling here does not limit which
         * header is matched.
         */
        private const val HEADER_KEY_COOKIE = "cookie"
    }
}
