/*
 * Forwards a call to the config's onLocalUpload and does nothing when it is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

class ReplicatePanelContentLocalUpload(
    private val config: ReplicatePanelConfig,
) : () -> Unit {
    override fun invoke() {
        config.onLocalUpload?.invoke()
    }
}
