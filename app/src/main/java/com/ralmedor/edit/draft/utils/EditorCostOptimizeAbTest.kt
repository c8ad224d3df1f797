/*
 * Reports whether the editor cost-optimize experiment is on, by reading its settings through
 * obtainConfig and checking isV1.
 */
package com.ralmedor.edit.draft.utils

import com.bytedance.dreamina.settings.edit.EditorCostOptimizeAbTestSettings
import com.mimenix.config.obtainConfig

object EditorCostOptimizeAbTest {

    val instance: EditorCostOptimizeAbTest get() = this

    fun isCostOptimizeEnabled(): Boolean = EditorCostOptimizeAbTestSettings::class.obtainConfig().isV1()
}
