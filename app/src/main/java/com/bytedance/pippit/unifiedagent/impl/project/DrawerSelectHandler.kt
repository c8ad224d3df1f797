/*
 * Forwards a chosen thread id to onIntent as a Select intent, tagged with the "drawer_item"
 * source.
 */
package com.bytedance.pippit.unifiedagent.impl.project

private class DrawerSelectHandler(
    private val onIntent: (CanvasProjectIntent) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(threadId: String) {
        onIntent(CanvasProjectIntent.Select(threadId, "drawer_item"))
    }
}
