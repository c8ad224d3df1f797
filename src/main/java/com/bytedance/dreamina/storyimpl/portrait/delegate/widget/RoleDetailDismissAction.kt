/*
 * No-argument handler that closes the given panel through dismissAllowingStateLoss.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

class RoleDetailDismissAction(
    private val panel: RoleDetailBottomPanel,
) : () -> Unit {
    override fun invoke() {
        panel.dismissAllowingStateLoss()
    }
}
