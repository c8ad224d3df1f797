/*
 * Answers on demand whether the fragment's current page config marks a marketing agent.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 根据页面配置判断是否为营销 Agent。
 */
class CreationTipsMarketingLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        // A null pageConfig passes null report params to isMarketingAgent.
        return isMarketingAgent(fragment.pageConfig?.reportParams)
    }
}
