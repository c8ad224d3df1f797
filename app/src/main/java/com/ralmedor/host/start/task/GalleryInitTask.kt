/*
 * Connects the gallery module to host services at startup. GalleryInit receives callbacks instead
 * of fixed values, so it pulls settings, video durations and reporting from the host whenever it
 * needs them.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.utils.GalleryImpl
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.ve.config.VESettingsConfig
import com.mimenix.ve.utils.MediaUtil

/**
 * Gallery（相册）模块初始化任务
 * 
 * 任务特性：
 * - dispatcher = MAIN：在主线程执行
 * - dependencies = [CoreInitTask]：必须在核心初始化完成后才能执行
 * 
 * 传给 GalleryInit 的参数：
 *    - VESettingsConfig::getImportResolutionThreshold：导入分辨率阈值
 *    - VESettingsConfig::getImportFpsThreshold：导入帧率阈值
 *    - 根据 path 和 uri 通过 MediaUtil 读取视频信息的方法
 *    - GalleryImpl：相册功能的具体实现类
 *    - GalleryReport::reportMaterialDownload：素材下载上报
 */
@TaskParams(
    name = "GalleryInitTask",
    dispatcher = TaskDispatcher.MAIN,
    dependencies = ["CoreInitTask"]
)
class GalleryInitTask : LaunchTask() {

    companion object {}

    override suspend fun runTask() {
        // The thresholds are function references, so each call reads the current VESettingsConfig
        // value rather than one fixed at init; the lambda loads full video info through MediaUtil
        // but returns only its duration.
        GalleryInit.init(getApplication(), VESettingsConfig::getImportResolutionThreshold, VESettingsConfig::getImportFpsThreshold,
            { path: String, uri: String -> MediaUtil.getVideoInfoForUri(path, uri).duration },
            GalleryImpl, GalleryReport::reportMaterialDownload)
    }
}
