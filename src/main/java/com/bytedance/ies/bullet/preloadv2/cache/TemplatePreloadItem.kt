/*
 * Template cache entry whose size is fixed at 1 in both constructors, whether restored from a
 * JSONObject or created from a resource URL.
 */
package com.bytedance.ies.bullet.preloadv2.cache

import org.json.JSONObject

internal class TemplatePreloadItem : ByteArrayPreloadItem {

    override val resourceType: PreloadResourceType = PreloadResourceType.Template

    override val size: Int

    constructor(jsonObject: JSONObject) : super(jsonObject) {
        size = 1
    }

    constructor(resUrl: String) : super(resUrl, PreloadResourceType.Template) {
        size = 1
    }
}
