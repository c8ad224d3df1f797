/*
 * One page of effects; by default empty, hasMore false, nextOffset -1.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseEffectRespDateProxy(
    val effectList: List<EnterpriseEffectItemProxy> = emptyList<EnterpriseEffectItemProxy>(),
    val hasMore: Boolean = false,
    val nextOffset: Int = -1
)
