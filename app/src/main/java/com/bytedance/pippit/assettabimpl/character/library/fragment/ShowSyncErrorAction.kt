/*
 * A () -> Unit function value that shows the same fixed toast through the fragment on every call.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

internal class ShowSyncErrorAction(
    private val fragment: AssetTabCharacterFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.showToast("\u89d2\u8272\u6570\u636e\u672a\u540c\u6b65\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
    }
}
