/*
 * Handles back by first sending the "back" event to the navigation handler, then running onBack.
 */
package com.bytedance.dreamina.storyimpl.creation

class BackAction(
    private val navigateEventHandler: (String) -> Unit,
    private val onBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // 返回上级页面
        navigateEventHandler.invoke("back")
        onBack.invoke()
    }
}
