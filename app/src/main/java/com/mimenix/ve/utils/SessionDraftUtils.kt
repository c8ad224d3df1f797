/*
 * Walks a draft's tracks and segments to gather the file paths their materials point to, and
 * returns them as a set so a repeated path appears once. collectMaterialPaths sends each segment
 * by type to a private helper that adds non-blank paths into one shared mutable set. For a
 * SegmentAdcube it instead recurses into the draft held by that segment's material.
 * collectVideoPaths reuses the video helper, but only on video-type tracks.
 */
package com.mimenix.ve.utils

import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentImageSticker
import com.mimenix.middlebridge.swig.SegmentVideo

/**
 * [SessionDraftUtils] 提供项目草稿文件相关的查询，如收集所有素材路径
 */
object SessionDraftUtils {

    /**
     * 获取草稿下所有素材的地址
     */
    fun collectMaterialPaths(draft: Draft): Set<String> {
        // Every helper adds into this one set; a segment of any type not matched below adds
        // nothing.
        val paths = mutableSetOf<String>()
        draft.tracks
            .forEach { track ->
                track.segments.forEach { segment ->
                    when (segment) {
                        is SegmentVideo -> addVideoPaths(segment, paths)
                        is SegmentAudio -> addAudioPath(segment, paths)
                        is SegmentImageSticker -> addStickerPath(segment, paths)
                        is SegmentAdcube -> {
                            // This local shadows the parameter; the recursive call builds the
                            // nested draft's own set, which is then merged into this one.
                            val draft = segment.material.draft
                            paths += collectMaterialPaths(draft)
                        }
                    }
                }
            }
        return paths
    }

    /**
     * 收集草稿中视频轨道上的视频素材地址
     */
    fun collectVideoPaths(draft: Draft): Set<String> {
        // Only SegmentVideo segments on tracks typed TrackTypeVideo count here, so audio, sticker
        // and nested-draft paths are left out.
        val paths = mutableSetOf<String>()
        draft.tracks
            .filter { it.type == LVVETrackType.TrackTypeVideo }
            .forEach { track ->
                track.segments.forEach { segment ->
                    if (segment is SegmentVideo) {
                        addVideoPaths(segment, paths)
                    }
                }
            }
        return paths
    }

    private fun addAudioPath(
        segment: SegmentAudio,
        paths: MutableSet<String>
    ) {
        val audioPath = segment.material.path
        if (!audioPath.isNullOrBlank()) {
            paths.add(audioPath)
        }
    }

    private fun addStickerPath(segment: SegmentImageSticker, paths: MutableSet<String>) {
        val stickerPath = segment.material.path
        if (!stickerPath.isNullOrBlank()) {
            paths.add(stickerPath)
        }
    }

    /**
     * Adds up to five paths for one video segment: the material's path, its reverse, intensifies
     * and reverse-intensifies variants, and the video algorithm's path. Each is skipped when null
     * or blank.
     */
    private fun addVideoPaths(segment: SegmentVideo, paths: MutableSet<String>) {
        val material = segment.material
        val path = material.path
        if (!path.isNullOrBlank()) {
            paths.add(path)
        }
        val reversePath = material.reversePath
        if (!reversePath.isNullOrBlank()) {
            paths.add(reversePath)
        }
        val intensifiesPath = material.intensifiesPath
        if (!intensifiesPath.isNullOrBlank()) {
            paths.add(intensifiesPath)
        }
        val reverseIntensifiesPath = material.reverseIntensifiesPath
        if (!reverseIntensifiesPath.isNullOrBlank()) {
            paths.add(reverseIntensifiesPath)
        }

        val filterParams = segment.videoAlgorithm
        val algorithmPath = filterParams.path
        if (!algorithmPath.isNullOrBlank()) {
            paths.add(algorithmPath)
        }
    }
}
