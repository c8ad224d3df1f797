/*
 * Collects image resource records in call order in a public mutable list. Duplicate resourceIds
 * are all kept.
 */
package com.bytedance.retouch.middleware

class ResourceInfoContext {
    val ykImageInfoList = mutableListOf<ResourceInfoYKImage>()

    fun addYKImageInfo(resourceId: String, source: Int, width: Int, height: Int) {
        ykImageInfoList.add(
            ResourceInfoYKImage(
                resourceId = resourceId,
                source = source,
                width = width,
                height = height
            )
        )
    }
}
