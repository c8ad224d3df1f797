/*
 * Holds a generate mode option and, when invoked, passes it to config's onGenerateModeSelected
 * callback, doing nothing if that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.GenerateModeOption
import kotlin.jvm.functions.Function0

internal class GenerateModeSelectedAction(
    private val config: SettingsPanelConfig,
    private val option: GenerateModeOption,
) : Function0<Unit> {
    override fun invoke() {
        config.onGenerateModeSelected?.invoke(option)
    }
}
