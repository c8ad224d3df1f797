/*
 * Callback that, when invoked, launches a coroutine in the given scope to run session.confirm(),
 * returning to the caller without waiting.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmSessionOnTap(
  private val scope: CoroutineScope,
  private val session: AgentPersonalizationEditSession,
  ) : Function0<Unit> by {
    scope.launch {
          session.confirm()
        }
}
