/*
 * Supplies an optional material type override for a model option; null means none.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

interface MaterialTypeOverrideProvider {
    fun resolveOverrideType(modelOption: ModelOption): Int?
}
