package com.bytedance.meta.layer.entity

/**
 * Card-level facts that a MetaLayerBusinessModel hands to its layers (the debug info layer shows
 * them). Each stays null until the card sets it.
 */
class LayerCommonInfo {
    var groupSource: String? = null
    var itemId: String? = null
    var enterFrom: String? = null
}
