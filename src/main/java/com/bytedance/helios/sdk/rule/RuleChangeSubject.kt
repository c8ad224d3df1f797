/*
 * Broadcasts a rule change to a fixed observer list that starts with RulesManager.
 */
package com.bytedance.helios.sdk.rule

import com.bytedance.helios.api.config.RuleInfo
import com.bytedance.helios.sdk.rule.impl.RulesManager

/***
 * 规则变化主题类
 */
internal object RuleChangeSubject {

    private val observers = mutableListOf<RuleChangeObserver>(
        RulesManager,
    )

    @JvmStatic
    fun notifyRuleChanged(ruleInfo: RuleInfo) {
        // Calls each observer in list order on the caller's thread.
        observers.forEach {
            it.onRuleChanged(ruleInfo)
        }
    }

}
