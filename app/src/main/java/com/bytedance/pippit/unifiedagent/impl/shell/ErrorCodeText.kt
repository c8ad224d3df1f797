package com.bytedance.pippit.unifiedagent.impl.shell

import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/** Maps a send result to its error code as text. */
private object ErrorCodeText : (SendMessageResult) -> String {
  /**
   * Decimal text, so code -1 gives "-1".
   */
  override fun invoke(result: SendMessageResult): String = result.errorCode.toString()
}
