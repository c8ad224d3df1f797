/*
 * Describes one playable story video: its id, URL, position, resolution label, pixel size,
 * duration, optional PlayerBmfConfig, supported resolutions and whether it is local. equals and
 * hashCode both cover all ten properties, so two infos differing in any single field, even only
 * isLocal, count as different values.
 */
package com.bytedance.dreamina.storyimpl.model

import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

data class StoryVideoInfo(
    val videoId: String,
    val videoUrl: String,
    val pos: Int,
    val resolution: String,
    val width: Int,
    val height: Int,
    val duration: Int,
    val bmfConfig: PlayerBmfConfig?,
    val supportResolution: List<String>,
    val isLocal: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoryVideoInfo) {
            return false
        }
        val info = other as StoryVideoInfo
        if (this.videoId != info.videoId) {
            return false
        }
        if (this.videoUrl != info.videoUrl) {
            return false
        }
        if (this.pos != info.pos) {
            return false
        }
        if (this.resolution != info.resolution) {
            return false
        }
        if (this.width != info.width) {
            return false
        }
        if (this.height != info.height) {
            return false
        }
        if (this.duration != info.duration) {
            return false
        }
        // bmfConfig may be null; != treats two nulls as equal and otherwise defers to the config's
        // own equals.
        if (this.bmfConfig != info.bmfConfig) {
            return false
        }
        // supportResolution uses list equality, so the same strings in a different order make the
        // two infos unequal.
        return this.supportResolution == info.supportResolution && this.isLocal == info.isLocal
    }

    // isLocal contributes 1 or 0 to the hash.
    override fun hashCode(): Int {
        // A null bmfConfig contributes 0, while the Int fields pos, width, height and duration are
        // added as their own values.
        return (((((((((((((((((this.videoId.hashCode() * 31) + this.videoUrl.hashCode()) * 31) + this.pos) * 31) + this.resolution.hashCode()) * 31) + this.width) * 31) + this.height) * 31) + this.duration) * 31) + (if (this.bmfConfig == null) 0 else this.bmfConfig.hashCode())) * 31) + this.supportResolution.hashCode()) * 31) + (if (this.isLocal) 1 else 0)
    }

    override fun toString(): String {
        return "StoryVideoInfo(videoId=" + this.videoId + ", videoUrl=" + this.videoUrl + ", pos=" + this.pos + ", resolution=" + this.resolution + ", width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", bmfConfig=" + this.bmfConfig + ", supportResolution=" + this.supportResolution + ", isLocal=" + this.isLocal + ")"
    }
}
