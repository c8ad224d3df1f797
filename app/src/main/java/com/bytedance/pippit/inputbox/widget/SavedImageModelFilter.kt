/*
 * Predicate that keeps only model options reporting an image kind.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

internal object SavedImageModelFilter : (ModelOption) -> Boolean {
    override fun invoke(option: ModelOption): Boolean = option.isImageKind()
}
