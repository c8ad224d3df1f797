/*
 * Holds a resolution config and, when invoked, hands it to config's onResolutionSelected callback;
 * a null callback makes the call a no-op.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import kotlin.jvm.functions.Function0

internal class ResolutionSelectedAction(
    private val config: SettingsPanelConfig,
    private val resolution: ResolutionOptionConfig,
) : Function0<Unit> {
    override fun invoke() {
        config.onResolutionSelected?.invoke(resolution)
    }
}
