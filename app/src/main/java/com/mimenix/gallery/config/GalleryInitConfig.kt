package com.mimenix.gallery.config

/**
 * Category id defaults to "99999"; isEnabled starts false and can change.
 */
class GalleryInitConfig(
    var defaultCategoryId: String = "99999",
    val tagMapping: Map<String, String> = mapOf(),
    val searchTabConfig: SearchTabConfig = SearchTabConfig(),
    val materialLibConfig: MaterialLibConfig = MaterialLibConfig()
) {
    var isEnabled: Boolean = false

    companion object
}
