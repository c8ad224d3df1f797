/*
 * Predicate that keeps only model options reporting an audio kind.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

internal object SavedAudioModelFilter: (ModelOption) -> Boolean {
    override fun invoke(option: ModelOption): Boolean = option.isAudioKind()
}
