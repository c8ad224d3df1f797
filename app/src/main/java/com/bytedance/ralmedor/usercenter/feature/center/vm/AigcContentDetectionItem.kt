package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData

/**
 * The AIGC content detection row of the account group. No settings entry or schema of this version
 * names a detection page to open, so the row is left out (null) of the group, as the other
 * optional rows are when their switch is off.
 */
fun createAigcContentDetectionItem(): BaseItemData? = null
