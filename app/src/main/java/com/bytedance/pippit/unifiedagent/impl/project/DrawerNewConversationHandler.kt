/*
 * Turns a drawer action into a NewConversation intent tagged with the "drawer_new" source string
 * and passes it to onIntent.
 */
package com.bytedance.pippit.unifiedagent.impl.project

private class DrawerNewConversationHandler(
    private val onIntent: (CanvasProjectIntent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(CanvasProjectIntent.NewConversation("drawer_new"))
    }
}
