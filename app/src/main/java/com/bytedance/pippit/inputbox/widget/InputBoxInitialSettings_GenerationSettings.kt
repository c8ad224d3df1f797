/*
 * Builds a new snapshot with copy(), leaving the receiver unchanged. Every property not named in
 * the copy call is carried over as it is, and the settings map is read only through
 * GenerationSettingsFields.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 将生成设置合并到输入框初始配置。
 *
 * 说明：
 * 1. 图片/视频模型 key 以现值优先，现值为空时才取设置中的值。
 * 2. 分辨率相关字段在设置中有值时覆盖现值。
 */
internal fun InputBoxInitialSettings.mergeGenerationSettings(
    settings: Map<String, Any?>,
): InputBoxInitialSettings {
    val generationSettings = GenerationSettingsFields(settings)
    // 有视频模型时取视频分辨率，否则有图片模型时取图片分辨率，否则取通用分辨率。
    val resolvedResolution = when {
        generationSettings.video != null -> generationSettings.videoResolution
        generationSettings.image != null -> generationSettings.imageResolution
        else -> generationSettings.resolution
    }
    // resolution keeps its old value only when the chosen source is null. For example, a set video
    // key with a null videoResolution leaves resolution unchanged, even when imageResolution is
    // set.
    return copy(
        imageModelKey = imageModelKey ?: generationSettings.image,
        videoModelKey = videoModelKey ?: generationSettings.video,
        resolution = resolvedResolution ?: resolution,
        imageEffort = generationSettings.imageEffort ?: imageEffort,
        imageResolution = generationSettings.imageResolution ?: imageResolution,
        videoResolution = generationSettings.videoResolution ?: videoResolution,
    )
}
