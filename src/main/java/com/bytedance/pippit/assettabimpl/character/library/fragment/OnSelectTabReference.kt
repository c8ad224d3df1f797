/*
 * Forwards a selected tab id from a callback to the renderer's onSelectTab.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

private class OnSelectTabReference(
    private val renderer: ContentRenderer,
) : (String) -> Unit {
    override fun invoke(tabId: String) {
        renderer.onSelectTab(tabId)
    }
}
