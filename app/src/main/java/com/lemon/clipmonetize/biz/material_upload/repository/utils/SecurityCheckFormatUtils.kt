/*
 * Flattens SecurityCheckParams into an ordered string-keyed map for a security check request,
 * turning each image or video into a small map of its resource type value and resource.
 */
package com.lemon.clipmonetize.biz.material_upload.repository.utils

import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckParams

/**
 * 格式转换工具
 */
fun toSecurityCheckMap(params: SecurityCheckParams): Map<String, Any?> {
    // Insertion order makes keys come out as scene, text_list, image_list, video_list.
    val map = LinkedHashMap<String, Any?>()
    // Written unconditionally, so a null scene still appears as a key.
    map["scene"] = params.scene
    // Lists that are null or empty are left out of the map entirely
    params.textList?.takeIf { it.isNotEmpty() }?.let { map["text_list"] = it }
    params.imageList?.takeIf { it.isNotEmpty() }?.let { list ->
        map["image_list"] = list.map { image ->
            val imageMap = LinkedHashMap<String, Any?>()
            // A null field is skipped, so an item with neither set still adds an empty map to the
            // list.
            image.getResourceType()?.let { imageMap["resource_type"] = it.value }
            image.getResource()?.let { imageMap["resource"] = it }
            imageMap
        }
    }
    params.videoList?.takeIf { it.isNotEmpty() }?.let { list ->
        map["video_list"] = list.map { video ->
            val videoMap = LinkedHashMap<String, Any?>()
            video.resourceType?.let { videoMap["resource_type"] = it.value }
            video.resource?.let { videoMap["resource"] = it }
            videoMap
        }
    }
    return map
}
