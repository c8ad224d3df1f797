package com.mimenix.gallery.config

import com.mimenix.effectplatform.artist.Constants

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

    /** The effect type the material search opens on; the image type unless the host sets another. */
    var effectTypeId: Int = Constants.EffectType.Image.id

    companion object
}
