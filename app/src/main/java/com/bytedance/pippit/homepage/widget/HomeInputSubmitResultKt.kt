/*
 * Builds SubmitResult.Failed values from a raw string or a throwable, always passing the message
 * through UnifiedAgentSubmitFailurePresenter.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentSubmitFailurePresenter

internal fun failedFromMessage(
    raw: String,
    handledByConversation: Boolean = false
): SubmitResult.Failed {
    return SubmitResult.Failed(
        message = UnifiedAgentSubmitFailurePresenter.presentMessage(raw),
        handledByConversation = handledByConversation
    )
}

internal fun failedFromThrowable(
    e: Throwable,
    fallback: String,
    handledByConversation: Boolean = false
): SubmitResult.Failed {
    return SubmitResult.Failed(
        message = UnifiedAgentSubmitFailurePresenter.presentMessage(e.message ?: fallback, e),
        handledByConversation = handledByConversation,
        errorCode = (e as? HomeDirectGenerationRejected)?.errorCode
    )
}
