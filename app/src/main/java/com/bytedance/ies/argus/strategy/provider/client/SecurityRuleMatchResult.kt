/*
 * Bundles a matched content rule with the checked text, the matched pattern and risk text, its
 * content type and the verify reason.
 */
package com.bytedance.ies.argus.strategy.provider.client

import com.bytedance.ies.argus.bean.IArgusVerifyReason
import com.bytedance.ies.argus.bean.config.ContentVerifyRuleItem

data class SecurityRuleMatchResult(
    val rule: ContentVerifyRuleItem,
    val verifyContent: String,
    val matchedPattern: String,
    val matchedRiskContent: String,
    val verifyContentType: ContentVerifyRuleItem.ContentType,
    val reason: IArgusVerifyReason
)
