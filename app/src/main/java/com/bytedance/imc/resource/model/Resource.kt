/*
 * Base resource whose key gives DynamicResource its identity.
 */
package com.bytedance.imc.resource.model

open class Resource {
    var key: String = ""
    var extras: List<Any> = emptyList()
    var displayType: DisplayType = DisplayType.SINGER_ASSET
}
