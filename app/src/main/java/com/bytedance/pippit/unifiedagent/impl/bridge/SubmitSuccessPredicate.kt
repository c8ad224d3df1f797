package com.bytedance.pippit.unifiedagent.impl.bridge

import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/**
 * Counts a send result as successful only when its error code is zero.
 */
object SubmitSuccessPredicate : (SendMessageResult) -> Boolean {
    override fun invoke(result: SendMessageResult): Boolean {
        return result.errorCode == 0
    }
}
