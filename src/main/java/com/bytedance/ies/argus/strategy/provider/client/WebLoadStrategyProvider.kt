/*
 * Checks a URL about to load in a web view and sets the verify result to skip it, block it or send
 * it through a secure-link scene. calculate first fails on mismatched param or payload types,
 * then, unless skipVerify is set, lets configured or default protocols bypass all checks. Black
 * URL regexes, and on redirects also redirect-only regexes and protocols, can mark the result
 * forbidden; this records a black risk tag and ends the call. The secure-link checks run only when
 * skipVerify is set, ending with the inner-domain whitelist in checkInnerDomainWhitelistOrDisable.
 */
package com.bytedance.ies.argus.strategy.provider.client

import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.api.params.WebLoadPageType
import com.bytedance.ies.argus.api.params.WebLoadRiskTag
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.api.params.WebLoadVerifySource
import com.bytedance.ies.argus.aspect.eventCenter.ContainerContext
import com.bytedance.ies.argus.base.ArgusReportPlatform
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusStrategyProviderType
import com.bytedance.ies.argus.bean.ArgusSwitch
import com.bytedance.ies.argus.bean.ArgusWebLoadVerifyReason
import com.bytedance.ies.argus.bean.ArgusWebViewAspect
import com.bytedance.ies.argus.bean.AspectConfigItem
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.strategy.ContainerStrategyConfig
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.UrlListVerifyHelper
import java.net.URLEncoder

/**
 * 校验url策略：安全链接
 */
internal class WebLoadStrategyProvider : BaseStrategyProvider() {

    companion object {
        /**
         * Fallback protocol list, used when the config gives no skipVerifyProtocol.
         */
        private val skipPrefixes: List<String> = arrayListOf("javascript", "about", "bytedance")
    }

    override fun getProviderType(): ArgusStrategyProviderType {
        return ArgusStrategyProviderType.WebUrlListVerify
    }

    /**
     * Matches a protocol at the start of the URL after leading whitespace, ignoring case. A
     * protocol without its own ':' must be followed by ':', so "about" matches "about:blank" but
     * not "aboutus.html", while an entry such as "tel:" matches on the prefix alone. An empty
     * protocol never matches.
     */
    private fun matchesProtocol(url: String, protocol: String): Boolean {
        if (protocol.isEmpty()) return false
        val trimmed = url.trimStart()
        if (!trimmed.startsWith(protocol, ignoreCase = true)) return false
        return protocol.contains(':') || trimmed.getOrNull(protocol.length) == ':'
    }

    override fun calculate(
        rule: AspectConfigItem.AspectRuleItem,
        config: ContainerStrategyConfig?,
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext
    ) {
        val params = context.getParams()
        val verifyResult = context.getVerifyResult()
        val rewritePayload = verifyResult.rewritePayload
        if (params !is WebLoadUrlParams || rewritePayload !is WebLoadUrlRewritePayload) {
            // The rest of the method needs these concrete types, so any other pair fails at once.
            verifyResult.failWith(reason = ArgusCommonVerifyReason.MISMATCH_PARAMS_TYPE)
            return
        }
        val url = params.url
        val verifyUrlConfig = config?.webUrlListVerify
        // With skipVerify set, the protocol bypass is not applied, so such URLs still reach the
        // black lists below.
        if (!params.skipVerify) {
            //跳过特殊协议校验
            val skipVerifyProtocols: List<String> =
                verifyUrlConfig?.skipVerifyProtocol ?: skipPrefixes
            if (skipVerifyProtocols.any {
                    matchesProtocol(url, it)
                }) {
                // A skipped protocol is disabled as cacheable, and setting the report platform to
                // NONE keeps it from being reported.
                verifyResult.disableWith(
                    reason = ArgusWebLoadVerifyReason.SKIP_VERIFY_PROTOCOL,
                    target = null,
                    isCacheable = true
                )
                context.setPostReportPlatform(ArgusReportPlatform.NONE)
                return
            }
        }
        //内域白名单校验
        fun checkInnerDomainWhitelistOrDisable() {
            val containerContext: ContainerContext? = context.getContainerContext()
            val secLinkScene = containerContext?.secLinkScene
            val innerDomainVerifier =
                verifyUrlConfig?.innerDomainVerifier ?: UrlListVerifyHelper.InnerDomainVerifier()
            val isWhiteUrl = innerDomainVerifier.verify(params.url, params.whiteUrlList, params.innerMatchMode)
            if (isWhiteUrl) {
                params.setUrlVerifySource(
                    WebLoadVerifySource.Inner,
                    WebLoadRiskTag.PassInnerDomain,
                    WebLoadPageType.WHITE_INNER
                )
            } else {
                params.setUrlVerifySource(
                    WebLoadVerifySource.Inner,
                    WebLoadRiskTag.GreyInnerDomain,
                    WebLoadPageType.GREY_INNER
                )
            }
            if (secLinkScene == null) {
                verifyResult.disableWith(reason = ArgusWebLoadVerifyReason.NO_SEC_LINK_SCENE)
            } else if (isWhiteUrl) {
                verifyResult.disableWith(
                    reason = ArgusWebLoadVerifyReason.WHITE_URL,
                    target = "close secLink"
                )
                rewritePayload.nextPageSwitches = ArgusSwitch(0)
            } else {
                // This branch is reached only when secLinkScene is non-null, so the
                // containerContext it came from is also non-null, which the !! in the diff relies
                // on.
                verifyResult.switchWith(
                    reason = ArgusWebLoadVerifyReason.HIT_SEC_LINK_SCENE,
                    target = secLinkScene,
                    rewritePayloadDiff = {
                        rewritePayload.secLinkScene = secLinkScene
                        rewritePayload.isRedirectLastUrl = containerContext!!.isRedirectLastUrl
                    }
                )
            }
        }
        // Each blocking match leaves the block through return@run, so the first matching check
        // decides the forbidden reason and later checks are skipped.
        run {
            //黑名单匹配
            verifyUrlConfig?.blackUrlReg
                ?.takeIf { it.isNotEmpty() }?.firstOrNull { black ->
                    CommonUtils.url2regexMatch(url, black)
                }?.also {
                    // The alert page receives the blocked URL as targetUrl, e.g. riskInfoPage "P"
                    // and url "U" give "P?targetUrl=U" with U URL-encoded. Without riskInfoPage
                    // the alert URL is null.
                    verifyResult.forbiddenWith(
                        reason = ArgusWebLoadVerifyReason.BLACK_URL_REG,
                        rewritePayloadDiff = {
                            rewritePayload.riskAlertPageUrl =
                                verifyUrlConfig?.riskInfoPage?.let { "$it?targetUrl=${URLEncoder.encode(url, "UTF-8")}" }
                        }
                    )
                    return@run
                }
            //redirect场景黑名单url校验阻断
            if (context.getTriggerAspect() == ArgusWebViewAspect.WEB_REDIRECT) {
                // Redirect-only regexes forbid without setting an alert page URL.
                verifyUrlConfig?.redirectBlackUrlReg?.firstOrNull { black ->
                    CommonUtils.url2regexMatch(url, black)
                }?.also { redirectBlack ->
                    verifyResult.forbiddenWith(reason = ArgusWebLoadVerifyReason.BLACK_URL_REG)
                    return@run
                }
                val protocol = params.protocol
                //仅对redirect场景校验协议黑名单阻断安全链接
                if (!params.skipVerify && protocol != null) {
                    verifyUrlConfig?.redirectBlackProtocol?.takeIf { it.contains(protocol) }
                        ?.also {
                            verifyResult.forbiddenWith(reason = ArgusWebLoadVerifyReason.BLACK_PROTOCOL)
                            return@run
                        }
                }

            }
        }
        // 已阻断时标记风险来源并结束
        if (verifyResult.isForbidden()) {
            params.setUrlVerifySource(WebLoadVerifySource.Inner, WebLoadRiskTag.ShowRiskBlack)
            return
        }
        //特殊场景，连续安全链接阻断
        if (params.skipVerify) {
            when {
                // Order matters: the current URL being a secure-link page takes precedence over
                // the last redirect's URL. The inner-domain check runs only if neither applies.
                params.isAlreadySecLinkUrl() -> {
                    verifyResult.disableWith(
                        reason = ArgusWebLoadVerifyReason.ALREADY_SEC_LINK_PAGE,
                        target = "close secLink"
                    )
                    rewritePayload.nextPageSwitches = ArgusSwitch(0)
                    params.setUrlVerifySource(
                        WebLoadVerifySource.Extern,
                        WebLoadRiskTag.ShowRiskUnknown
                    )
                }
                // A missing last redirect counts as no match and falls through to the inner-domain
                // check.
                params.getLastRedirectParams()?.isAlreadySecLinkUrl() == true -> {
                    verifyResult.disableWith(
                        reason = ArgusWebLoadVerifyReason.REDIRECT_LAST_URL_IS_SEC_LINK_PAGE,
                        target = "close secLink"
                    )
                    rewritePayload.nextPageSwitches = ArgusSwitch(0)
                    params.setUrlVerifySource(
                        WebLoadVerifySource.SecLink,
                        WebLoadRiskTag.ShowRiskGrey,
                        WebLoadPageType.GREY_SEC_LINK
                    )
                }
                else -> {
                    checkInnerDomainWhitelistOrDisable()
                }
            }
        }
    }
}
