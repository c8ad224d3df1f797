/*
 * Reports a failed submit with a false flag, passing the exception message in the third slot,
 * where reportSubmitResult passes a trace id.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.util.inspirationId

internal fun FloatingViewModel.reportSubmitFailed(onSubmitRunCreated: (String?, Boolean, String?) -> Unit, inspiration: InspirationItem?, e: Exception) {
    onSubmitRunCreated.invoke(inspiration?.inspirationId, false, "提交失败: ${e.message}")
}
