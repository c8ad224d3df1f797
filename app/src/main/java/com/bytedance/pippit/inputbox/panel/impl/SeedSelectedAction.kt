/*
 * Holds a seed selection and, when invoked, passes it to config's onSeedSelected callback, doing
 * nothing if that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.SeedSelection
import kotlin.jvm.functions.Function0

internal class SeedSelectedAction(
    private val config: SettingsPanelConfig,
    private val selection: SeedSelection,
) : Function0<Unit> {
    override fun invoke() {
        config.onSeedSelected?.invoke(selection)
    }
}
