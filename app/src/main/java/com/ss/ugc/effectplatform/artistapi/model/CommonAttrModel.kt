package com.ss.ugc.effectplatform.artistapi.model

/**
 * Attributes shared by every artist effect: ids, type, source platform, file addresses and cover.
 */
class CommonAttrModel {
    var id: String? = null
    var effect_id: String? = null
    var effect_type: Int? = null
    var md5: String? = null
    var source: Int? = null
    var item_urls: List<String>? = null
    var cover_url: CoverUrl? = null

    class CoverUrl {
        var small: String? = null
    }
}
