/*
 * Decides, after a JS bridge call has been handled, whether its result passes unchanged or has
 * configured fields removed. calculate only acts on AfterJSBHandleParams paired with an
 * AfterJSBHandlerRewritePayload, and marks any other pairing as an error. It runs its checks in a
 * fixed order: config, params, feId, method rules, the allow-list domain map, then the white
 * lists. The first check that hits marks a pass with its own reason and returns. Only a call that
 * gets past every check and has fields listed for its method is marked for rewrite, and
 * lastTwoSegments supplies the host key used by the domain checks.
 */
package com.bytedance.ies.argus.strategy.provider.client

import com.bytedance.ies.argus.api.params.AfterJSBHandleParams
import com.bytedance.ies.argus.api.params.AfterJSBHandlerRewritePayload
import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusStrategyProviderType
import com.bytedance.ies.argus.bean.ArgusThirdRemoveSensitiveInfoStrategyVerifyReason
import com.bytedance.ies.argus.bean.AspectConfigItem
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.strategy.ContainerStrategyConfig
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.rts.foundation.safeSize
import com.bytedance.sdk.xbridge.cn.auth.PermissionConfigV2Parser

/**
 * Argus 第三方 SDK 敏感信息净化
 */
class ThirdRemoveSensitiveInfoStrategyProvider : BaseStrategyProvider() {

    override fun getProviderType(): ArgusStrategyProviderType {
        return ArgusStrategyProviderType.ThirdRemoveSensitiveInfo
    }

    /**
     * Reduces a dotted host to its last two labels, so "a.b.example.com" gives "example.com". A
     * null, empty or dotless string gives null.
     */
    private fun lastTwoSegments(s: String?): String? {
        if (s == null) {
            return null
        }
        // The delimiter is a plain string, not a regex. A trailing dot keeps an empty last part,
        // so "example.com." gives "com.".
        val parts = s.split(".")
        if (parts.size < 2) {
            // 无法解析：返回 null（unknown）
            return null
        }
        if (parts.size == 2) {
            return s // "example.com" -> "example.com"
        }
        return parts[parts.size - 2] + "." + parts[parts.size - 1]
    }

    override fun calculate(
        rule: AspectConfigItem.AspectRuleItem,
        config: ContainerStrategyConfig?,
        context: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext
    ) {
        val curParams = context.params
        val aspectVerifyResult = context.verifyResult
        val payload = aspectVerifyResult.rewritePayload
        // Both type checks must hold, so a wrong params or payload type becomes an error instead
        // of a pass.
        if (curParams is AfterJSBHandleParams && payload is AfterJSBHandlerRewritePayload) {
            val thirdRemoveConfig = config?.thirdRemoveSensitiveInfo
            val methodRules = thirdRemoveConfig?.methodRules
            if (methodRules.isNullOrEmpty()) {
                // 配置缺失
                aspectVerifyResult.markPass(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.ABNORMAL_CONFIG_ERROR)
                return
            }
            val domain = curParams.domain
            val invokeMethod = curParams.methodName
            if (invokeMethod.isEmpty() || domain.isEmpty()) {
                // 参数异常，域名和接口名的参数异常
                aspectVerifyResult.markPass(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.ABNORMAL_PARAMS_INVALID)
                return
            }
            // A positive feId passes the call before the method rules are looked at.
            if (curParams.feId.toInt() > 0) {
                // feId 大于 0，跳过
                aspectVerifyResult.markPass(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.FE_ID_PASS)
                return
            }
            // methodRules is keyed by method name, so a method with no entry needs no field
            // removal.
            if (!methodRules.keys.contains(curParams.methodName)) {
                // 接口不命中
                aspectVerifyResult.markPass(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.METHOD_NO_NEED)
                return
            }

            val whiteDomainList: List<String> = thirdRemoveConfig?.whiteDomainList ?: emptyList()
            val whiteRegList: List<String> = thirdRemoveConfig?.whiteRegList ?: emptyList()

            val urlAllowListDomainMap =
                PermissionConfigV2Parser.getUrlAllowListDomainMap()
            // A host that cannot be reduced falls back to a fixed key, so it misses the allow-list
            // map unless the map holds that key.
            val domainRightKey = lastTwoSegments(curParams.pageHost) ?: "unparseable"
            // A missing map or a missing key both give null here, which makes the allow-list check
            // below fail.
            val saveDomain = urlAllowListDomainMap?.get(domainRightKey) as List<String>?
            val inWhiteDomain =
                whiteDomainList.any { white ->
                    domainRightKey.endsWith(".$white") || domainRightKey == white
                }
            // Whitelist regexes are tried against curParams.domain, not against the reduced page
            // host.
            val inWhiteReg = whiteRegList.any { reg ->
                CommonUtils.isRegexMatch(domain, reg)
            }
            // Only a non-empty list passes. Because this runs before the white-list check,
            // CONTENT_DOMAIN_PASS wins when both would hit.
            if (saveDomain?.let { safeSize(it) }?.let { it > 0 } == true) {
                // 域名命中允许列表
                aspectVerifyResult.markPass(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.CONTENT_DOMAIN_PASS)
                return
            }
            if (inWhiteDomain || inWhiteReg) {
                aspectVerifyResult.markPass(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.IN_WHITE_LIST)
                return
            }
            // The key was confirmed present above, but a null value is still treated as an empty
            // field list.
            val methodFields = methodRules[invokeMethod] ?: emptyList()

            if (methodFields.isEmpty()) {
                // 接口对应的参数字段为空
                aspectVerifyResult.markPass(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.NO_FIELD_HIT)
                return
            }
            // The removal is deferred: the lambda gets the payload later and hands it this
            // method's field list.
            aspectVerifyResult.markRewrite(ArgusThirdRemoveSensitiveInfoStrategyVerifyReason.REWRITE, rewritePayload = {
                val mPayload = it as AfterJSBHandlerRewritePayload
                mPayload.updateRemoveFields(methodFields)
            })
        } else {
            // 参数不匹配
            aspectVerifyResult.markError(ArgusCommonVerifyReason.MISMATCH_PARAMS_TYPE)
        }
    }
}
