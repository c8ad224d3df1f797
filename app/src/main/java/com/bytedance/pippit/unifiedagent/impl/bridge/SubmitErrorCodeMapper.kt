/*
 * Maps a send result to its error code as text, usable as a plain function value.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

object SubmitErrorCodeMapper : (SendMessageResult) -> String {
    override fun invoke(result: SendMessageResult): String = result.errorCode.toString()
}
