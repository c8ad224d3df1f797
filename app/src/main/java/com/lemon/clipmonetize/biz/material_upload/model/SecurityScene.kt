package com.lemon.clipmonetize.biz.material_upload.model

/**
 * Security review scene of an uploaded material, by the task that uses it; value is sent as scene.
 */
enum class SecurityScene(val value: String) {
    VIDEO_INPUT_VIDEO("video_input_video"),
    VIDEO_INPUT_IMAGE("video_input_image"),
    POSTER_INPUT_IMAGE("poster_input_image"),
    MONTAGE_INPUT_IMAGE("montage_input_image"),
    VIDU_TEMPLATE_INPUT_IMAGE("vidu_template_input_image")
}
