/*
 * Groups two string callbacks, several strings and an optional share panel ability into one
 * immutable value.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility

/**
 * Every field has a default (a no-op lambda, an empty string or null), so callers can leave out
 * any of them.
 */
data class PreviewDouyinPreparationContext(
    val reportTerminal: (String) -> Unit = {},
    val releaseObserver: (String) -> Unit = {},
    val replaceId: String = "",
    val ability: ISharePanelAbility? = null,
    val selectedPlatform: String = "",
    val sharePrentrance: String? = null
)
