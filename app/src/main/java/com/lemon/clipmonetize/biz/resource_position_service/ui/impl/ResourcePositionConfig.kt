/*
 * Bundles the source ResourcePositionData with its decoded Loom UI template and the material map
 * that binds into it.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl

import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.mimenix.loom.data.dsl.LoomUIElement

data class ResourcePositionConfig(
    val rawData: ResourcePositionData,
    val renderUITemplate: LoomUIElement,
    val renderUIData: Map<String, Any>
) {
}
