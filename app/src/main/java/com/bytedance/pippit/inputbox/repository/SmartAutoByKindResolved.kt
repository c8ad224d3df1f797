/*
 * Holds the smart model config chosen for each media kind; each is null when unresolved.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig

internal data class SmartAutoByKindResolved(
    val video: ModelItemConfig? = null,
    val image: ModelItemConfig? = null,
    val audio: ModelItemConfig? = null
)
