package com.bytedance.dreamina.utils.upload

/**
 * 上传场景
 */
enum class UploadScene(val scene: Int) {
    // VOD 上传
    SCENE_DREAMINA_VOD(1),
    // Image X 上传
    SCENE_DREAMINA_IMAGEX(2),
    // 本地文件 Image X 上传
    SCENE_DREAMINA_FILE_IMAGEX(3),
    // 本地文件临时Image X 上传
    SCENE_DREAMINA_FILE_TTL_IMAGEX(4)
}
