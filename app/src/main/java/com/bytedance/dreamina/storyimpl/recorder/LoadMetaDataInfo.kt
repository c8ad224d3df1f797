/*
 * Suspending wrapper that reads a video's metadata for a path through MediaUtil.getVideoInfo.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil

suspend fun loadMetaDataInfo(path: String): VideoMetaDataInfo = MediaUtil.getVideoInfo(path)
