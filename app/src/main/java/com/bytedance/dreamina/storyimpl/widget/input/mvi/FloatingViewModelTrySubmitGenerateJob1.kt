/*
 * Reports a submit outcome to the callback, counting it as created only when the result exists and
 * carries a submit run result.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/**
 * 回调提交结果
 */
internal fun FloatingViewModel.reportSubmitResult(onSubmitRunCreated: (String?, Boolean, String?) -> Unit, inspirationId: String?, result: SendMessageResult?, traceId: String?) {
    val crateSuccess = result?.submitRunResult != null
    onSubmitRunCreated.invoke(inspirationId, crateSuccess, traceId)
}
