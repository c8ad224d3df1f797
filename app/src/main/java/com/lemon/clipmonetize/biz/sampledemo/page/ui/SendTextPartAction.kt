/*
 * Sends one user message to the thread manager, made of a single text part that holds the stored
 * text and takes its part id from randomUuid.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.TextMessagePart
import com.lemon.clipmonetize.infra.foundation.randomUuid

private class SendTextPartAction(
    private val text: String,
    private val manager: IThreadManager
) {
    /**
     * Suspends until sendUserMessage returns, and an exception thrown there reaches the caller.
     */
    suspend operator fun invoke() {
        manager.sendUserMessage(
            parts = listOf(
                TextMessagePart(
                    partId = randomUuid(),
                    text = text
                )
            )
        )
    }
}
