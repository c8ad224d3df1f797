package com.mimenix.gallery.config

/**
 * Material library settings. effectTypeOrder lists effect type ids; the first Image or Video id in
 * it decides which result kind is listed first. Empty means Image first.
 */
data class MaterialLibConfig(
        val effectTypeOrder: List<Int> = emptyList()
)
