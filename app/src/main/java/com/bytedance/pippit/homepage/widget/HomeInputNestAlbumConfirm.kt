/*
 * Marks album selection as needing user confirmation, but only for the nest-template preflight
 * send policy.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxMaterialSelectionOverride

internal fun InputBoxConfig.applyNestAlbumConfirm(policy: HomepageDirectSendPolicy): InputBoxConfig {
    // Any other policy returns the same config instance unchanged.
    if (policy != HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT) return this
    // With no existing override, this fixed default is used. An existing override keeps its other
    // fields through copy.
    val current = materialSelectionOverride ?: InputBoxMaterialSelectionOverride(2, 1, 1)
    return copy(
        materialSelectionOverride = current.copy(requiresAlbumUserConfirm = true),
    )
}
