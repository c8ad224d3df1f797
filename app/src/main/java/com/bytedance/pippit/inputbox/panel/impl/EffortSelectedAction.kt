/*
 * Holds a resolution config and, when invoked, passes it to config's onEffortSelected callback,
 * doing nothing if that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import kotlin.jvm.functions.Function0

internal class EffortSelectedAction(
    private val config: SettingsPanelConfig,
    private val resolution: ResolutionOptionConfig,
) : Function0<Unit> {
    override fun invoke() {
        config.onEffortSelected?.invoke(resolution)
    }
}
