/*
 * Prepends inline script tags to an intercepted web main-frame response and, when needed, widens
 * its Content-Security-Policy header so those scripts may run. calculate checks the parameter
 * types, SDK level, config, the presence of a response and the URL blacklist. It then builds the
 * script list, with an optional bridge auth token script first and the configured scripts after
 * it. Based on the CSP header and its script directive, it either injects with the headers
 * unchanged, skips injection, or adds SHA-256 hash sources for each script. buildInjectedResponse
 * creates the new response, and it is only set on the payload inside the callback passed to
 * setVerifyReason.
 */
package com.bytedance.ies.argus.strategy.provider.client

import android.os.Build
import android.util.Base64
import android.webkit.WebResourceResponse
import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseParams
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseRewritePayload
import com.bytedance.ies.argus.aspect.eventCenter.WebViewContext
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusShouldInterceptResponseVerifyReason
import com.bytedance.ies.argus.bean.ArgusStrategyProviderType
import com.bytedance.ies.argus.bean.AspectConfigItem
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.strategy.ContainerStrategyConfig
import com.bytedance.ies.argus.bean.strategy.WebMainFrameScriptInjectConfig
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.SequenceInputStream
import java.security.MessageDigest

class WebMainFrameScriptInjectStrategyProvider : BaseStrategyProvider() {
    
    companion object {
        private const val TAG = "WebMainFrameScriptInjectStrategyProvider"
    }

    override fun providerType(): ArgusStrategyProviderType {
        return ArgusStrategyProviderType.WebMainFrameScriptInject
    }

    /**
     * The content is placed between the tags verbatim, and computeCspHash hashes exactly this
     * inner text.
     */
    fun wrapScript(scriptContent: String): String {
        return "<script>$scriptContent</script>"
    }

    private fun getScriptsText(injectScriptInfoList: List<InjectScriptInfo>): String {
        // The doctype comes before the scripts, and the scripts are joined by newlines with no
        // trailing one, so the original body starts right after the last closing tag. An empty
        // list yields only the doctype.
        return "<!DOCTYPE html>" + injectScriptInfoList.joinToString("\n") { wrapScript(it.content) }
    }

    /**
     * CSP hash sources are computed over the exact inline script text. Kotlin's toByteArray
     * defaults to UTF-8, which matches the bytes buildInjectedResponse writes.
     */
    private fun computeCspHash(scriptContent: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(scriptContent.toByteArray())
        return "sha256-" + Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    /**
     * An empty list gives an empty string, so calculate would then append only a trailing space to
     * the directive value.
     */
    private fun getCSPHashText(injectScriptInfoList: List<InjectScriptInfo>) : String {
        return injectScriptInfoList.map {
            // Each script's inline content is emitted as a content hash source token. Each token is
            // single-quoted, e.g. "'sha256-…' 'sha256-…'".
            computeCspHash(it.content)
        }.joinToString(" ") { "'$it'" }
    }

    /**
     * Injection is allowed unless the request URL matches some blacklist entry. A null blacklist
     * means every URL is allowed.
     */
    private fun shouldInjectScript(
        config: WebMainFrameScriptInjectConfig,
        params: ShouldInterceptResponseParams
    ): Boolean {
        val url = params.request.url.toString()
        val blackList = config.blackList ?: emptyList()
        return !blackList.any {
            CommonUtils.matchUrl(url, it)
        }
    }

    fun buildInjectedResponse(
        response: WebResourceResponse,
        injectScriptInfoList: List<InjectScriptInfo>,
        injectCSPKV: Pair<String,String>? = null
    ) : WebResourceResponse {
        val injectedScripts = getScriptsText(injectScriptInfoList).toByteArray(Charsets.UTF_8)
        val insertStream: InputStream = ByteArrayInputStream(injectedScripts)
        // The script bytes are read first, then the original body stream, so the scripts come
        // before the page's own markup.
        val sequence = SequenceInputStream(insertStream, response.data)
        // The original encoding is kept, although the prepended bytes are always UTF-8.
        val result = WebResourceResponse(response.mimeType, response.encoding, sequence)
        val responseHeaders = response.responseHeaders
        // The map taken from the original response is written to and then reused, so the new CSP
        // value replaces the entry under the same key.
        if (injectCSPKV != null) {
            responseHeaders[injectCSPKV.first] = injectCSPKV.second
        }
        result.responseHeaders = responseHeaders
        // setStatusCodeAndReasonPhrase throws for status codes or reason phrases it rejects, for
        // example an empty reason phrase. runCatching swallows that, and the result then keeps its
        // default status.
        runCatching {
            result.setStatusCodeAndReasonPhrase(response.statusCode, response.reasonPhrase)
        }
        return result
    }

    //解析CSP
    class CSPPolicy(val directives: List<Directive>) {

        //解析csp
        companion object {
            fun parse(policyString: String): CSPPolicy {
                val directives = policyString
                    .split(";")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .map { it ->
                        val spaceIndex = it.indexOf(' ')
                        if (spaceIndex == -1) {
                            Directive(it, "")
                        } else {
                            Directive(it.substring(0, spaceIndex), it.substring(spaceIndex + 1))
                        }
                    }
                return CSPPolicy(directives)
            }
        }

        fun getScriptSrcDirective(): Directive? {
            //先找script-src-elem ，不存在给script-src，不存在才给default-src
            return findDirective("script-src-elem") ?: findDirective("script-src") ?: findDirective("default-src")
        }

        /**
         * Under the CSP standard, 'unsafe-inline' is ignored once a hash or nonce source is
         * present. For example, "'self' 'unsafe-inline' 'nonce-x'" returns false here, so
         * calculate adds hashes instead. The substring checks are case-sensitive.
         */
        fun allowsUnsafeInline(): Boolean {
            val directive = getScriptSrcDirective() ?: return false
            return directive.valueStr.contains("'unsafe-inline'") && !directive.valueStr.contains("'sha256-") && !directive.valueStr.contains("'sha384-") && !directive.valueStr.contains("'sha512-") && !directive.valueStr.contains("'nonce-")
        }

        /**
         * Only the first directive with this name counts, and names are compared
         * case-insensitively.
         */
        fun findDirective(name: String): Directive? {
            return directives.find {
                it.name.equals(name, true)
            }
        }

        /**
         * Equality compares the name case-sensitively, unlike findDirective.
         */
        class Directive(val name: String, val valueStr: String) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Directive) return false

                if (name != other.name) return false
                if (valueStr != other.valueStr) return false

                return true
            }

            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + valueStr.hashCode()
                return result
            }

            override fun toString(): String {
                return "Directive(name=$name, valueStr=${valueStr})"
            }

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CSPPolicy) return false

            if (directives != other.directives) return false

            return true
        }

        override fun hashCode(): Int {
            return directives.hashCode()
        }

        override fun toString(): String {
            return "CSPPolicy(directives=$directives)"
        }
    }

    override fun calculate(
        rule: AspectConfigItem.AspectRuleItem,
        config: ContainerStrategyConfig?,
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext
    ) {
        val params = context.params
        val verifyResult = context.result
        val payload = verifyResult.payload 
        val viewContext = context.viewContext

        val injectJsConfig = config?.webMainFrameScriptInject

        // 1. 验证参数类型
        if (params !is ShouldInterceptResponseParams || payload !is ShouldInterceptResponseRewritePayload || viewContext !is WebViewContext) {
            verifyResult.setMismatchReason(ArgusCommonVerifyReason.MISMATCH_PARAMS_TYPE)
            return
        }

        // 2. 验证各种resason
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            verifyResult.setMismatchReason(ArgusShouldInterceptResponseVerifyReason.BUILD_VERSION_MISMATCH)
            return
        }

        if (injectJsConfig == null) {
            verifyResult.setMismatchReason(ArgusShouldInterceptResponseVerifyReason.STRATEGY_CONFIG_IS_NULL)
            return
        }

        // A response already placed in the payload is preferred over the one carried in params.
        val response = payload.getResponse() ?: params.getResponse() // 获取响应数据
        if (response == null) {
            verifyResult.setVerifyReason(ArgusShouldInterceptResponseVerifyReason.RESPONSE_IS_NULL_WHEN_INJECT_SCRIPT)
            return
        }

        val shouldInject = shouldInjectScript(injectJsConfig, params)
        if (!shouldInject) {
            verifyResult.setVerifyReason(ArgusShouldInterceptResponseVerifyReason.SHOULD_NOT_INJECT_SCRIPT)
            return
        }

        val scriptsToInject = mutableListOf<InjectScriptInfo>()
        // The token script is added before the configured scripts, so it runs first. A token is
        // created for each request URL.
        if (injectJsConfig.enableInjectJsbAuthToken) {
            val manager = viewContext.getAuthTokenManager()
            val bridgeToken = manager.createToken(params.request.url.toString())
            ArgusLog.logWarn(TAG, "inject bridge auth token, viewId: ${viewContext.getViewKey()}, tokenManager: ${manager.hashCode()}webvkiew: ${viewContext.getView()?.hashCode() ?: 0} token map size: ${manager.getTokenCount()}, for ${params.request.url.toString().take(300)}")
            val injectTokenInfo = InjectScriptInfo()
            injectTokenInfo.content = "var __bridgeAuthToken = \"${bridgeToken}\";"
            scriptsToInject.add(injectTokenInfo)
        }
        // A null configured list adds nothing, which leaves only the token script, or no scripts
        // at all.
        scriptsToInject.addAll(injectJsConfig.injectScriptInfoList ?: emptyList())

        val responseHeaders = response.getResponseHeaders()
        // The header name is matched case-insensitively, and only the first matching entry is
        // used.
        val cspHeader = responseHeaders?.entries?.find { it.key.equals("Content-Security-Policy", true) }
        verifyResult.putResultInfo("inject_scripts_count", scriptsToInject.size.toString())
        verifyResult.putResultInfo("csp_header_exist", (cspHeader != null).toString())
        verifyResult.putResultInfo("enable_handle_csp", injectJsConfig.handleContentSecurityPolicy.toString())
        // With no CSP header, nothing blocks inline scripts, so the response is injected with its
        // headers unchanged.
        if (cspHeader == null) {
            verifyResult.setVerifyReason(ArgusShouldInterceptResponseVerifyReason.INJECT_SCRIPT_SUCCESS) {
                payload.setResponse(buildInjectedResponse(response, scriptsToInject))
            }
            return
        }
        // A CSP header is present but handling is disabled, so no injection happens at all. This
        // avoids sending scripts the policy might block.
        if (!injectJsConfig.handleContentSecurityPolicy) {
            verifyResult.setVerifyReason(ArgusShouldInterceptResponseVerifyReason.SKIP_INJECT_FOR_NOT_HANDLE_CSP)
            return
        } else {
            val cspPolicy = CSPPolicy.parse(cspHeader.value)
            val scriptDirective = cspPolicy.getScriptSrcDirective()
            verifyResult.putResultInfo("has_script_directive", (scriptDirective != null).toString())

            // With no script-src-elem, script-src or default-src directive, the policy puts no
            // limit on inline scripts, so the header stays as is.
            if (scriptDirective == null) {
                verifyResult.setVerifyReason(ArgusShouldInterceptResponseVerifyReason.INJECT_SCRIPT_SUCCESS_NO_SCRIPT_DIRECTIVE) {
                    ArgusLog.logWarn(TAG, "inject script success with handle csp, no script directive, not modify csp header")
                    payload.setResponse(buildInjectedResponse(response, scriptsToInject))
                }
            } else if (cspPolicy.allowsUnsafeInline()) {
                verifyResult.setVerifyReason(ArgusShouldInterceptResponseVerifyReason.INJECT_SCRIPT_SUCCESS_UNSAFE_INLINE_ENABLE) {
                    ArgusLog.logWarn(TAG, "inject script success with handle csp, unsafe inline enable, not modify csp header")
                    payload.setResponse(buildInjectedResponse(response, scriptsToInject))
                }
            } else {
                // scriptDirective is one of the directives, so matching its exact name hits it.
                // For example, "default-src 'self'; script-src 'self'" with one script becomes
                // "default-src 'self';script-src 'self' 'sha256-…'". Directives are rejoined with
                // ";" and no space. A directive with an empty value is written as its name plus a
                // trailing space.
                val scriptSrcModify = scriptDirective.name
                val scriptSrcModifyValue = "${scriptDirective.valueStr} ${getCSPHashText(scriptsToInject)}"
                val newCSPStr = cspPolicy.directives
                    .joinToString(";") { directive ->
                        if (directive.name == scriptSrcModify)  "${directive.name} $scriptSrcModifyValue" else "${directive.name} ${directive.valueStr}"
                    }
                verifyResult.setVerifyReason(ArgusShouldInterceptResponseVerifyReason.SCRIPT_INJECT_SUCCESS_WITH_HANDLE_CSP) {
                    // The original header key is reused, so the rewritten value overwrites the
                    // existing CSP entry instead of adding a second one with different casing.
                    val newResponse = buildInjectedResponse(response, scriptsToInject, Pair(cspHeader.key, newCSPStr))
                    ArgusLog.logWarn(TAG, "inject script success with handle csp, new csp value: $newCSPStr")
                    payload.setResponse(newResponse)
                }
            }
        }
    }
}
