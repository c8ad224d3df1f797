/*
 * Declares the callback for classes that react to a rule change.
 */
package com.bytedance.helios.sdk.rule

import com.bytedance.helios.api.config.RuleInfo

interface RuleChangeObserver {
    /**
     * 规则变化时触发。
     */
    fun onRuleChanged(ruleInfo: RuleInfo)
}
