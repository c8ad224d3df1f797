/*
 * Invoking sends a DismissPanel intent tagged "mask" to the supplied intent handler.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal class DismissPanelAction(
    private val onIntent: (CanvasProjectIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(CanvasProjectIntent.DismissPanel("mask"))
    }
}
