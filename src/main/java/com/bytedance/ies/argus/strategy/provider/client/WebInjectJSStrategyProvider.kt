/*
 * Decides, when a web page finishes loading, whether to inject a script-loading snippet into it.
 * calculate collects the inject config, the page params, the rewrite payload and the scene name,
 * and returns quietly if any is missing. It then asks matchRules for a verdict and a reason. A
 * match becomes a switch that stores the script from buildInjectScript in the payload's injectJs,
 * and a miss disables the result with that reason.
 */
package com.bytedance.ies.argus.strategy.provider.client

import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedParams
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedRewritePayload
import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.bean.ArgusStrategyProviderType
import com.bytedance.ies.argus.bean.ArgusWebInjectJSStrategyReason
import com.bytedance.ies.argus.bean.AspectConfigItem
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.strategy.ContainerStrategyConfig
import com.bytedance.ies.argus.bean.strategy.WebInjectJSEnableRule
import com.bytedance.ies.argus.bean.strategy.WebInjectJSStrategyConfig
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.RegUtils

/**
 * 网页注入JS纠偏
 */
class WebInjectJSStrategyProvider : BaseStrategyProvider() {

    companion object {}

    override fun getProviderType(): ArgusStrategyProviderType {
        return ArgusStrategyProviderType.WebInjectJS
    }

    override fun calculate(
        rule: AspectConfigItem.AspectRuleItem,
        config: ContainerStrategyConfig?,
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext
    ) {
        // Each early return below leaves the verify result untouched, so this provider then has no
        // effect on the outcome.
        val injectJsConfig = config?.webInjectJS ?: return
        val webParam =
            context.getParams() as? ArgusWebOnPageFinishedParams ?: return
        val verifyResult = context.getVerifyResult()
        val rewritePayload =
            verifyResult.rewritePayload as? ArgusWebOnPageFinishedRewritePayload ?: return
        val rules = injectJsConfig.enableRules ?: return
        val sceneName = context.getSceneName() ?: return
        val (isMatch, reason) = matchRules(rules, webParam, sceneName)
        if (isMatch) {
            //满足注入规则
            buildInjectScript(injectJsConfig)?.also { script ->
                verifyResult.switchWith(
                    reason = reason,
                    rewritePayloadDiff = { rewritePayload.injectJs = script }
                )
            }
        } else {
            verifyResult.disableWith(reason = reason)
        }
    }

    /**
     * Walks the rules in order and stops at the first rule whose scene and enable checks both
     * pass, so a later rule cannot override it, even when its disable list vetoes it. With no
     * rules, or no rule passing, the result is (false, NOT_MATCHED_PATTERN).
     */
    private fun matchRules(
        rules: List<WebInjectJSEnableRule>,
        webParam: ArgusWebOnPageFinishedParams,
        sceneName: String
    ): Pair<Boolean, ArgusWebInjectJSStrategyReason> {
        var reason = ArgusWebInjectJSStrategyReason.NOT_MATCHED_PATTERN
        var isMatch = false
        for (rule in rules) {
            //场景匹配
            if (rule.enableScenes?.contains(sceneName) == false) {
                continue
            }
            //匹配enable白名单
            isMatch = if (rule.isAllExternHost && !webParam.isCurrentDocumentHost) {
                reason = ArgusWebInjectJSStrategyReason.MATCH_ALL_EXTERN_HOST
                true
            } else if (webParam.currentDocumentHost?.let {
                    CommonUtils.inDomainList(
                        it,
                        rule.enableUrlHostList.orEmpty()
                    )
                } == true) {
                reason = ArgusWebInjectJSStrategyReason.MATCH_ENABLE_URL_HOST
                true
            } else if (rule.enableUrlRegList?.any {
                    RegUtils.containsRegexMatch(webParam.url, it)
                } == true) {
                reason = ArgusWebInjectJSStrategyReason.MATCH_ENABLE_URL_REG
                true
            } else {
                false
            }
            if (!isMatch) {
                continue
            }

            //匹配disable黑名单
            isMatch = if (webParam.currentDocumentHost?.let {
                    CommonUtils.inDomainList(
                        it,
                        rule.disableUrlHostList.orEmpty()
                    )
                } == true) {
                reason = ArgusWebInjectJSStrategyReason.MATCH_DISABLE_URL_HOST
                false
            } else if (rule.disableUrlRegList?.any {
                    RegUtils.containsRegexMatch(webParam.url, it)
                } == true) {
                reason = ArgusWebInjectJSStrategyReason.MATCH_DISABLE_URL_REG
                false
            } else {
                true
            }
            break
        }
        return isMatch to reason
    }

    /**
     * 构建注入脚本
     */
    private fun buildInjectScript(config: WebInjectJSStrategyConfig): String? {
        // Both values are required. The snippet creates a script element whose src is the URL,
        // adds a project-id attribute and appends the element to document.head.
        val injectJsUrl = config.injectJsUrl ?: return null
        val injectJsProjectId = config.injectProjectId ?: return null
        return "var script = document.createElement('script');script.src = '$injectJsUrl';script.setAttribute('project-id', '$injectJsProjectId');document.head.appendChild(script);"
    }
}
