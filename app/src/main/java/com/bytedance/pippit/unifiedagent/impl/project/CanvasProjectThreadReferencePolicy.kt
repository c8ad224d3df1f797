/*
 * Checks whether a submit payload's thread reference may be used. It throws
 * IllegalArgumentException when references are disabled or the referenced thread fails the session
 * check, and lets a payload without a reference pass.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitPayload
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CanvasProjectThreadReferencePolicy : KoinComponent {

    fun validateThreadReference(payload: UnifiedAgentSubmitPayload) {
        // A missing reference leaves nothing to check, so the call returns before the session
        // store is touched.
        val reference = payload.threadReference ?: return
        if (!CanvasProjectConversationCapabilities.isReferenceEnabled()) {
            throw IllegalArgumentException("引用对话暂不可用")
        }

        // The store is resolved through Koin on every call that carries a reference.
        val sessionStore = get<CanvasProjectSessionStore>()
        // The referenced thread must be another confirmed conversation of the current session.
        val referenceAccessAllowed = sessionStore.isBoundToCurrent(payload.pageConfig) &&
            sessionStore.loadConversations(sessionStore.scopeKeyOf(payload.pageConfig)).any { record ->
                record.threadId == reference.threadId &&
                    record.threadId != payload.threadId &&
                    record.bindingState == CanvasServerBindingState.CONFIRMED
            }
        if (!referenceAccessAllowed) {
            throw IllegalArgumentException("引用来源已失效，请重新选择")
        }
    }
}
