package com.mimenix.core.privacy.looki

import org.json.JSONObject

/**
 * Writes to pseudonyms are never kept between reads.
 */
internal object LookiPseudonymManager {
    private val jsonCache = JSONObject()

    // A new, empty map is returned on every access.
    val pseudonyms: HashMap<String, String>
        get() = HashMap()

}
