/*
 * Carries one security-check request: a scene plus optional text, image and video lists.
 */
package com.lemon.clipmonetize.biz.material_upload.model

data class SecurityCheckParams(
    val scene: String, // 场景
    val textList: List<String>? = null, // 文本列表
    val imageList: List<ImageResource>? = null, // 图片列表
    val videoList: List<VideoResource>? = null // 视频列表
)
