package com.bytedance.imc.resource.model

/**
 * How a resource is displayed.
 */
enum class DisplayType {
    SINGER_ASSET
}
