/*
 * Answers two editor gating questions: whether the editor is on, taken from the V1 group of the
 * video editor settings, and whether a producer allows editing, which is false for a null
 * producer.
 */
package com.bytedance.ralmedor.utils

import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.settings.edit.PippitVideoEditorSettings
import com.mimenix.config.obtainConfig

object EditorEnableUtils {

    fun isEnabled(): Boolean {
        val config = obtainConfig(PippitVideoEditorSettings::class)
        return config.isV1Group()
    }

    fun canEdit(producer: Producer?): Boolean {
        if (producer == null) return false
        return producer.enableEdit
    }

}
