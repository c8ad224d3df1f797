/*
 * Checks WebView navigation URLs, main-frame request URLs and response bodies against
 * content-verify rules and records a pass, skip, block, warn or error outcome on the verify
 * result. calculate first checks the strategy config and scene, then stores the size limit in
 * maxContentSize. It then picks the content to check for the current aspect and passes it to
 * findMatchResult. findMatchResult tries each rule with matchStringRule or matchRegexRule, and
 * handleMatchResult turns the first hit into an outcome plus a payload redirect callback.
 * maxContentSize is instance state that calculate must set before extractResponseContent reads it,
 * and it keeps its last value between calls.
 */
package com.bytedance.ies.argus.strategy.provider.client

import com.bytedance.ies.argus.api.params.ArgusWebResourceRequestParams
import com.bytedance.ies.argus.api.params.ArgusWebResourceRequestRewritePayload
import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseParams
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseRewritePayload
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusStrategyProviderType
import com.bytedance.ies.argus.bean.ArgusWebContentVerifyReason
import com.bytedance.ies.argus.bean.ArgusWebViewAspect
import com.bytedance.ies.argus.bean.AspectConfigItem
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.IArgusAspect
import com.bytedance.ies.argus.bean.config.ContentVerifyRuleItem
import com.bytedance.ies.argus.bean.strategy.ContainerStrategyConfig
import com.bytedance.ies.argus.bean.strategy.WebContentVerifyStrategyConfig
import com.bytedance.ies.argus.repository.ArgusConfigManager
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.UrlListVerifyHelper
import com.bytedance.rts.foundation.sanitize
import java.io.ByteArrayInputStream
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * WebView内容验证策略提供者
 * 支持对不同场景的URL及内容进行验证
 */
class WebContentVerifyStrategyProvider : BaseStrategyProvider() {
    
    companion object {
        private const val TAG = "WebContentVerifyStrategyProvider"
    }
    
    /** 响应内容最大大小限制 */
    private var maxContentSize: Int? = null
    
    /**
     * 获取当前策略提供者的类型
     */
    override fun getProviderType(): ArgusStrategyProviderType {
        return ArgusStrategyProviderType.WebContentVerify
    }
    
    /**
     * 从HTTP响应中提取内容
     */
    private fun extractResponseContent(params: ShouldInterceptResponseParams): String {
        // Any exception returns an empty string, which findMatchResult skips, so a body that
        // cannot be read is never checked against rules.
        return try {
            val response = params.response
            // readBytes drains the whole response stream into memory, so the original stream
            // cannot be read again afterwards.
            val content = response?.data?.readBytes()
            // Puts a fresh stream over the same bytes back on the response so the WebView still
            // gets the body; this happens before the size check, so oversized bodies are still
            // delivered.
            if (content != null) response?.data = ByteArrayInputStream(content)
            when {
                content == null -> ""
                // The limit applies only when calculate has set it. For example, with a limit of
                // 1000, a 1500-byte body is logged and becomes an empty string, so no rule sees
                // it. The elvis is needed only because a mutable property cannot be smart-cast.
                maxContentSize != null && content.size > (maxContentSize ?: 0) -> {
                    ArgusLog.logError(TAG, "Response content too large: ${content.size} bytes")
                    ""
                }
                else -> String(content, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            ArgusLog.logException(TAG, "Failed to extract response content: $e")
            ""
        }
    }
    
    /**
     * 统一的字符串匹配函数，匹配前对内容和模式做预处理
     * @return 匹配的模式和上下文，未匹配返回null
     */
    private fun matchStringRule(
        content: String, 
        patterns: List<String>
    ): Pair<String, String>? {
        return try {
            // The content and every pattern go through the same sanitize step, so the substring
            // test compares both in the same form.
            val sanitizedContent = content.sanitize()
            for (pattern in patterns) {
                val sanitizedPattern = pattern.sanitize()
                // Patterns are tried in list order, and the first one found anywhere in the
                // content wins, even if a later pattern occurs earlier in the text.
                val index = sanitizedContent.indexOf(sanitizedPattern)
                if (index != -1) {
                    // Context is up to 30 characters on each side of the hit. For example, index
                    // 10, pattern length 5 and content length 100 give start max(0, -20) = 0 and
                    // end min(100, 45) = 45.
                    val start = max(0, index - 30)
                    val end = min(sanitizedContent.length, index + sanitizedPattern.length + 30)
                    // The pair holds the raw pattern as configured but a context cut from the
                    // sanitized content.
                    return Pair(pattern, sanitizedContent.substring(start, end))
                }
            }
            null
        } catch (e: Exception) {
            // An exception from any pattern ends the whole search and counts as no match.
            ArgusLog.logException(TAG, "String match error: $e")
            null
        }
    }
    
    /**
     * 统一的正则匹配函数
     * @return 匹配的正则和上下文，未匹配返回null
     */
    private fun matchRegexRule(
        content: String, 
        patterns: List<Pattern>
    ): Pair<String, String>? {
        // Unlike the string matcher, a failing pattern is logged and skipped, and the next pattern
        // is still tried.
        for (pattern in patterns) {
            try {
                val matcher = pattern.matcher(content)
                // find looks for the pattern anywhere in the content rather than requiring the
                // whole string to match.
                if (matcher.find()) {
                    val matchStart = matcher.start()
                    val matchEnd = matcher.end()
                    // Uses the same 30-character window on the original, unsanitized content. For
                    // example, a match at 5..12 in 20 characters gives a context of 0..20.
                    val contextStart = max(0, matchStart - 30)
                    val contextEnd = min(content.length, matchEnd + 30)
                    return Pair(pattern.toString(), content.substring(contextStart, contextEnd))
                }
            } catch (e: Exception) {
                // The log line includes the full content being checked, which for responses can be
                // the entire body.
                ArgusLog.logException(TAG, 
                    "reg match got error: pattern=$pattern, err=$e, content: $content")
            }
        }
        return null
    }
    
    /**
     * 对内容列表按安全规则进行匹配
     */
    private fun findMatchResult(
        aspect: IArgusAspect,
        contentList: List<Pair<String, ContentVerifyRuleItem.ContentType>>,
        securityRuleList: List<ContentVerifyRuleItem>
    ): SecurityRuleMatchResult? {
        if (contentList.isEmpty()) return null
        
        // Rules form the outer loop, so rule order sets priority: the first rule that matches any
        // content entry decides the result.
        for (rule in securityRuleList) {
            for ((content, contentType) in contentList) {
                if (content.isEmpty()) continue
                
                val supportedTypes = rule.contentTypes
                // A rule whose contentTypes is null, or does not list this content's type, is
                // never applied.
                if (supportedTypes == null || !supportedTypes.contains(contentType)) continue
                
                // Rule types other than STR and REG yield no match; null pattern lists behave as
                // empty ones.
                val matchResult: Pair<String, String>? = when (rule.ruleType) {
                    ContentVerifyRuleItem.RuleType.STR -> matchStringRule(content, rule.patterns ?: emptyList())
                    ContentVerifyRuleItem.RuleType.REG -> matchRegexRule(
                        content,
                        rule.compiledPatterns ?: emptyList()
                    )
                    else -> null
                }
                
                if (matchResult != null) {
                    val (pattern, context) = matchResult
                    val reason = when (rule.ruleType) {
                        ContentVerifyRuleItem.RuleType.STR -> ArgusWebContentVerifyReason.MATCHED_BY_STR
                        ContentVerifyRuleItem.RuleType.REG -> ArgusWebContentVerifyReason.MATCHED_BY_REG
                        else -> null
                    }
                    
                    if (reason != null) {
                        ArgusLog.logInfo(TAG, "Content matched rule: ${rule.contentTypes}: $pattern")
                        // Returns at the first hit, with the full checked content, the matched
                        // pattern, the context window and the reason.
                        return SecurityRuleMatchResult(
                            rule = rule,
                            matchedRiskContent = content,
                            matchedPattern = pattern,
                            matchedContent = context,
                            verifyContentType = contentType,
                            reason = reason
                        )
                    }
                }
            }
        }
        
        // Null means no rule and content pair matched, including when every content entry was
        // empty.
        return null
    }
    
    /**
     * Runs the checks in a fixed order: strategy config, scene, rule list, then the
     * aspect-specific content. Each failed gate marks the result and returns early.
     */
    override fun calculate(
        rule: AspectConfigItem.AspectRuleItem,
        strategyConfig: ContainerStrategyConfig?,
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext
    ) {
        val aspectParams = context.params
        val result = context.verifyResult
        
        // 获取Web内容验证策略配置
        val config = strategyConfig?.webContentVerify
        // A missing web content verify config lets the request through as a pass.
        if (config == null) {
            result.markPass(ArgusWebContentVerifyReason.STRATEGY_CONFIG_EMPTY)
            return
        }
        
        // 检查场景是否支持
        val enableScenes = config.enableSceneList
        // A null or empty scene list also passes, so checking is opt-in per scene.
        if (enableScenes.isNullOrEmpty()) {
            result.markPass(ArgusWebContentVerifyReason.ENABLE_SCENE_EMPTY)
            return
        }
        // A "*" entry enables every scene. A null scene is compared as the string "null", so only
        // a list containing "null" enables calls that have no scene.
        if (!enableScenes.contains("*")) {
            val scene = context.scene
            if (!enableScenes.contains(scene ?: "null")) {
                result.markPass(ArgusWebContentVerifyReason.ENABLE_SCENE_MISMATCH)
                return
            }
        }
        
        // 记录响应内容最大大小限制
        maxContentSize = config.maxContentSize
        
        try {
            // 获取安全规则列表
            val configModel = ArgusConfigManager.getInstance().contentVerifyRulesModel
            // Rules come from the shared config manager singleton. An absent or empty rule list
            // marks skip rather than pass.
            val securityRuleList = configModel?.rules
            if (securityRuleList.isNullOrEmpty()) {
                ArgusLog.logError(TAG, "No security rules available")
                result.markSkip(ArgusWebContentVerifyReason.VERIFY_RULE_EMPTY)
                return
            }
            
            // 根据不同场景处理内容验证
            
            var isInnerDomain = false
            var matchResult: SecurityRuleMatchResult? = null
            
            // Each aspect checks one kind of content: LOAD_URL and WEB_REDIRECT check the page
            // URL, SHOULD_INTERCEPT_REQUEST checks the request URL, and SHOULD_INTERCEPT_RESPONSE
            // checks the body.
            when (context.aspect) {
                // URL页面导航验证
                ArgusWebViewAspect.LOAD_URL, ArgusWebViewAspect.WEB_REDIRECT -> {
                    // If the params are not of the expected type, matchResult stays null and the
                    // call falls through to the NO_MATCHING_RULES pass.
                    val params = aspectParams as? WebLoadUrlParams
                    if (params != null) {
                        isInnerDomain = params.isInnerDomain
                        // This local result shadows the outer verify result; it holds the page
                        // URL, which is both the checked content and the target URL handed to
                        // handleMatchResult.
                        val result = params.url
                        
                        matchResult = findMatchResult(
                            context.aspect,
                            listOf(Pair(result, ContentVerifyRuleItem.ContentType.URL_PAGE)),
                            securityRuleList
                        )
                        
                        matchResult?.let {
                            handleMatchResult(it, context, config, result)
                        }
                    }
                }
                
                // 资源请求验证
                ArgusWebViewAspect.SHOULD_INTERCEPT_REQUEST -> {
                    val params = aspectParams as? ArgusWebResourceRequestParams
                    if (params != null) {
                        // 跳过iFrame和资源请求
                        val isIframeRequest = params.isIframeRequest
                        val isResourceRequest = params.isResourceRequest
                        val url = params.requestUrl
                        
                        // Because of the != false tests, null iframe or resource flags also return
                        // early. These returns leave the result unmarked and add no report params.
                        if (isIframeRequest != false || isResourceRequest != false || url == null) return
                        
                        isInnerDomain = params.isInnerDomain
                        
                        val contentList = listOf(
                            Pair(url, ContentVerifyRuleItem.ContentType.URL_REQ)
                        )
                        
                        matchResult = findMatchResult(
                            context.aspect,
                            contentList,
                            securityRuleList
                        )
                        
                        matchResult?.let {
                            // The redirect target passed on is targetUrl, not the requestUrl that
                            // was checked.
                            handleMatchResult(it, context, config, params.targetUrl)
                        }
                    }
                }
                
                // 响应验证
                ArgusWebViewAspect.SHOULD_INTERCEPT_RESPONSE -> {
                    // A null response returns early without marking the result or adding report
                    // params.
                    val params = aspectParams as? ShouldInterceptResponseParams
                    if (params != null) {
                        // 只处理有内容的响应
                        if (params.response == null) return
                        
                        // 检查请求URL是否为内部域名
                        isInnerDomain = UrlListVerifyHelper.InnerDomainVerifier().isInnerDomain(
                            params.requestUrl,
                            null, 
                            null
                        )
                        
                        // An oversized or unreadable body comes back empty, so findMatchResult
                        // skips it and the call ends as NO_MATCHING_RULES.
                        val content = extractResponseContent(params)
                        val contentList = listOf(
                            Pair(content, ContentVerifyRuleItem.ContentType.RESPONSE)
                        )
                        
                        matchResult = findMatchResult(
                            context.aspect,
                            contentList,
                            securityRuleList
                        )
                        
                        matchResult?.let {
                            handleMatchResult(it, context, config, params.targetUrl)
                        }
                    }
                }
                
                else -> {
                    // An unsupported aspect only logs; with no match it is still marked as a
                    // NO_MATCHING_RULES pass below.
                    ArgusLog.logError(TAG, "Unsupported aspect: ${context.aspect}")
                }
            }
            
            // 记录是否找到匹配规则
            if (matchResult == null) {
                // Only a missed match is marked here; a hit has already been marked by
                // handleMatchResult.
                result.markPass(ArgusWebContentVerifyReason.NO_MATCHING_RULES)
            }
            
            // 如果命中安全规则 / 不是内部域名, 则记录 rule config 版本
            if (matchResult != null || !isInnerDomain) {
                // Version params are reported for every match and for every non-inner-domain call;
                // -1 stands in when the config model or its version is absent.
                context.putReportParam("rule_config_version", configModel?.ruleVersion ?: -1)
                context.putReportParam("rule_config_gecko_version", configModel?.version ?: -1L)
                
                // 记录是否找到匹配规则
                context.putReportParam("has_match", matchResult != null)
            }
            
        } catch (e: Exception) {
            ArgusLog.logException(TAG, "WebContentVerify strategy error: $e")
            // Any exception in rule lookup or matching turns the whole check into an error
            // outcome.
            result.markError(ArgusCommonVerifyReason.TRY_CATCH_ERROR)
        }
    }
    
    /**
     * 处理安全规则匹配结果
     */
    private fun handleMatchResult(
        matchResult: SecurityRuleMatchResult,
        calculateContext: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext,
        config: WebContentVerifyStrategyConfig,
        targetUrl: String?
    ) {
        // Applies the matched rule's mode. For BLOCK and WARN, the redirect runs later, when the
        // result's callback receives the rewrite payload.
        val rule = matchResult.rule
        val reason = matchResult.reason
        val verifyResult = calculateContext.verifyResult
        
        // 记录匹配结果到上下文
        calculateContext.putReportParam("match_pattern", matchResult.matchedPattern)
        
        // Reports the whole checked content, such as the full URL or response body, rather than
        // the 30-character context window.
        calculateContext.putReportParam("risk_content", matchResult.matchedRiskContent)
        calculateContext.putReportParam("content_type", matchResult.verifyContentType.strValue)
        
        // 根据规则的mode决定处理方式
        when (rule.mode) {
            // The result is marked block even when blockPageUrl is null or the URL builder returns
            // null; in that case no redirect is applied.
            ContentVerifyRuleItem.Mode.BLOCK -> {
                // 拦截模式：重定向到拦截页
                verifyResult.markBlock(reason) { payload ->
                    config.blockPageUrl?.let { blockPageUrl ->
                        // 参数: 透传原始url地址以及所命中规则的模式
                        val params = mapOf(
                            "ruleMode" to rule.mode.strValue,
                            "targetUrl" to (targetUrl ?: "")
                        )
                        // Appends ruleMode and targetUrl (empty if null) as query parameters to
                        // the block page URL.
                        val rewriteUrl = CommonUtils.appendQueryParameters(blockPageUrl, params)
                        rewriteUrl?.let {
                            // Payload types other than these three are left unchanged by the
                            // callback.
                            when (payload) {
                                is WebLoadUrlRewritePayload -> payload.redirectTo(it)
                                is ShouldInterceptResponseRewritePayload -> payload.redirectTo(it)
                                is ArgusWebResourceRequestRewritePayload -> payload.redirectTo(it)
                            }
                        }
                    }
                }

            }
            ContentVerifyRuleItem.Mode.REPORT -> {
                // Report mode lets the content through as a pass, keeps the original reason in the
                // detail text and forces the state to be reported.
                verifyResult.markPass(ArgusWebContentVerifyReason.REPORT_ONLY, "origin reason: " + reason.strValue)
                calculateContext.reportState.markForceReport(true)
            }
            ContentVerifyRuleItem.Mode.WARN -> {
                // 警告模式：重定向到警告页
                if (targetUrl.isNullOrEmpty()) {
                    // A warn rule needs a URL to send the user on to, so an empty target marks
                    // skip instead of warn.
                    verifyResult.markSkip(ArgusWebContentVerifyReason.WARNING_REDIRECT_TO_URL_EMPTY)
                } else {
                    // Same redirect building as block mode, but it uses warnPageUrl and marks the
                    // result as warn.
                    verifyResult.markWarn(reason) { payload ->
                        config.warnPageUrl?.let {
                            // 参数: 透传原始url地址以及所命中规则的模式
                            val params = mapOf(
                                "ruleMode" to rule.mode.strValue,
                                "targetUrl" to (targetUrl ?: "")
                            )
                            val rewriteUrl = CommonUtils.appendQueryParameters(it, params)
                            rewriteUrl?.let {
                                when (payload) {
                                    is WebLoadUrlRewritePayload -> payload.redirectTo(it)
                                    is ShouldInterceptResponseRewritePayload -> payload.redirectTo(it)
                                    is ArgusWebResourceRequestRewritePayload -> payload.redirectTo(it)
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
