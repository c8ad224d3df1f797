/*
 * Holds a list of resource ids together with a list of effect items; ShareableInfoStatus keeps one
 * as its origin.
 */
package com.bytedance.dreamina.ugimpl.viewmodel

import com.bytedance.dreamina.protocol.EffectItem

data class ShareableInfoOriginData(
    val resIds: List<String>,
    val effectItem: List<EffectItem>,
)
