package com.bytedance.pippit.unifiedagent.impl.shell

import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult

/**
 * Treats a send result as successful when its error code is 0. */
private object IsSendSuccess : (SendMessageResult) -> Boolean {
  /**
   * Any nonzero code, negative ones included, counts as failure.
   */
  override fun invoke(result: SendMessageResult): Boolean {
    return result.errorCode == 0
  }
}
