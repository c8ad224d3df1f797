/*
 * Builds the dropdown entries for choosing an agent flow. Each entry writes its test case into the
 * shared selection state and closes the menu by setting the shared expanded flag to false. Its
 * labels match those shown by the debug label.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class KmpDebugMenuItems(
    private val selectedTestCase: MutableState<TestCase>,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun drawMenuItems(scope: ColumnScope) {
        // remember keeps one click lambda across recompositions; it captures the state holders,
        // not their values, so clicks still write the current states.
        DropdownMenuItem(
            onClick = remember {
                {
                    selectedTestCase.value = TestCase.PIPPIT_IMAGE_AGENT_V2
                    expanded.value = false
                }
            },
            content = { Text(text = "Image Generation Agent") }
        )

        DropdownMenuItem(
            onClick = remember {
                {
                    selectedTestCase.value = TestCase.PIPPIT_TEMPLATE_CREATIVE_AGENT
                    expanded.value = false
                }
            },
            content = { Text(text = "Template Creative Agent") }
        )
    }
}
