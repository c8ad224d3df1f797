/*
 * Supplies the fragment's focus guard view on demand, read on each call.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 提供焦点守卫视图。
 */
class InputFocusViewLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<View>(0), Function0<View> {
    /**
     * Returns whatever focusGuardView holds when invoked.
     */
    override fun invoke(): View = fragment.focusGuardView
}
