/*
 * Holds a model option and a flag, and when invoked passes both unchanged to the model select
 * panel config's selectModel method.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.ModelOption
import kotlin.jvm.functions.Function0

internal class ModelSelectedAction(
    private val config: ModelSelectPanelConfig,
    private val option: ModelOption,
    private val flag: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        config.selectModel(option, flag)
    }
}
