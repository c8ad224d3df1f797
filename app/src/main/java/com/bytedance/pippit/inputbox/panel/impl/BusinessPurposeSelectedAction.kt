/*
 * Holds a business purpose option and, when invoked, passes it to config's
 * onBusinessPurposeSelected callback, doing nothing if that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import kotlin.jvm.functions.Function0

internal class BusinessPurposeSelectedAction(
    private val config: SettingsPanelConfig,
    private val option: BusinessPurposeOption,
) : Function0<Unit> {
    override fun invoke() {
        config.onBusinessPurposeSelected?.invoke(option)
    }
}
