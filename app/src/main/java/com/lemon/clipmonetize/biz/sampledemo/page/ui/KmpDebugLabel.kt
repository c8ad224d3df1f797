/*
 * Shows, as a text, the name of the agent flow held in the shared test-case state; reading the
 * state during composition redraws the label when it changes.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class KmpDebugLabel(
    private val selectedTestCase: MutableState<TestCase>,
) {
    @Composable
    fun drawLabel(scope: RowScope) {
        val text = when (selectedTestCase.value) {
            TestCase.PIPPIT_IMAGE_AGENT_V2 -> "Image Generation Agent"
            TestCase.PIPPIT_TEMPLATE_CREATIVE_AGENT -> "Template Creative Agent"
        }
        androidx.compose.material.Text(text = text)
    }
}
