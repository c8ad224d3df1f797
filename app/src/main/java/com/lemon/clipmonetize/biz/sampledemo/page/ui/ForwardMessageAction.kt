/*
 * Sends the prompt text to the agent flow picked in the shared test-case state, and writes each
 * message that flow reports into the shared run-message state. When the send returns, it empties
 * the prompt. All three values are MutableState holders shared with the caller, so the caller sees
 * these writes.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage

private class ForwardMessageAction(
    private val selectedTestCase: MutableState<TestCase>,
    private val prompt: MutableState<TextFieldValue>,
    private val runMessage: MutableState<PPMessage>,
) {
    suspend fun run() {
        when (selectedTestCase.value) {
            TestCase.PIPPIT_IMAGE_AGENT_V2 -> {
                testSendRemix(
                    prompt = prompt.value.text,
                    onMessage = { message ->
                        runMessage.value = message
                    },
                )
            }

            TestCase.PIPPIT_TEMPLATE_CREATIVE_AGENT -> {
                testSendTemplateCreative(
                    prompt = prompt.value.text,
                    onMessage = { message ->
                        runMessage.value = message
                    },
                )
            }
        }
        // The prompt is cleared only after the suspending send returns, so the text stays in the
        // field while the agent runs; copy keeps the rest of the TextFieldValue.
        prompt.value = prompt.value.copy(text = "")
    }
}
