/*
 * Reports on demand whether the album entry is visible in the view model's current state.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 读取输入框当前状态中的相册入口是否可见。
 */
class InputFocusHasAlbumLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<Boolean>(0), Function0<Boolean> {
    /**
     * Reads currentState on each call, so the answer follows the latest state.
     */
    override fun invoke(): Boolean = fragment.getViewModel().currentState.albumEntryState.isVisible
}
