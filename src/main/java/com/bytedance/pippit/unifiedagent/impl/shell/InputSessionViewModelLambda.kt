/*
 * Provides the fragment's UnifiedAgentViewModel on demand instead of holding it.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 延迟获取 UnifiedAgentViewModel。
 */
class InputSessionViewModelLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<UnifiedAgentViewModel>(0), Function0<UnifiedAgentViewModel> {
    /**
     * The view model comes from getBusinessApi, called again on each invocation.
     */
    override fun invoke(): UnifiedAgentViewModel = fragment.getBusinessApi()
}
