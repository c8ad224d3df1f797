/*
 * Passes one fixed model option to the config's onModelSelect callback each time it is invoked.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.ModelOption

private class ModelOptionSelectAction(
    private val config: ModelSelectPanelConfig,
    private val option: ModelOption,
) : () -> Unit {
    override fun invoke() {
        config.onModelSelect(option)
    }
}
