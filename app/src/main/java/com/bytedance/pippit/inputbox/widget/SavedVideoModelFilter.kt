/*
 * Predicate that counts every option that is neither image nor audio kind as video.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

internal object SavedVideoModelFilter : (ModelOption) -> Boolean {
    override fun invoke(option: ModelOption): Boolean =
        !option.isImageKind() && !option.isAudioKind()
}
