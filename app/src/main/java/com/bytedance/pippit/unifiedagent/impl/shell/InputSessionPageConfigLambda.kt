/*
 * Gives callers a function with no arguments that reads the fragment's page config each time it is
 * invoked, so later changes are seen.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 延迟读取宿主页面配置。
 */
class InputSessionPageConfigLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<UnifiedAgentPageConfig?>(0), Function0<UnifiedAgentPageConfig?> {
    /**
     * Returns null when the fragment's pageConfig is null.
     */
    override fun invoke(): UnifiedAgentPageConfig? = fragment.pageConfig
}
