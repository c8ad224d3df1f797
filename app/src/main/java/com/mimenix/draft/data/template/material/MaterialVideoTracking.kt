/*
 * Serializable video-tracking material holding result and map file paths, a starting tracking box,
 * tracker settings and, per target segment, a list of time-stamped box deltas. checkValid accepts
 * it only when the id is set and both paths name existing files, and copyWithId duplicates it
 * under a new id.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialVideoTracking(
    override var id: String = "",
    override var type: String = "video_tracking",
    @SerialName("result_path") var resultPath: String = "",
    @SerialName("map_path") var mapPath: String = "",
    var config: VideoTrackingConfig = VideoTrackingConfig(),
    var version: String = "",
    @SerialName("enable_video_tracking") var enableVideoTracking: Boolean = true,
    @SerialName("tracker_type") var trackerType: Int = 0,
    @SerialName("enable_scale") var enableScale: Boolean = false,
    @SerialName("tracking_time_range") var trackingTimeRange: Int = 0,
    var trackers: MutableList<VideoTracker> = arrayListOf()
) : Material() {

    /**
     * Tracking box as a center point, size and rotation, stored under snake_case keys for the
     * center fields.
     */
    @Serializable
    data class VideoTrackingConfig(
        @SerialName("center_x") var centerX: Float = 0f,
        @SerialName("center_y") var centerY: Float = 0f,
        var width: Float = 0f,
        var height: Float = 0f,
        var rotation: Float = 0f
    ) {
        companion object
    }

    @Serializable
    data class VideoTracker(
        @SerialName("target_segment_id") var target_segment_id: String = "",
        @SerialName("data_path") var dataPath: String = "",
        @SerialName("delta_array") var deltaArray: MutableList<VideoTrackerDelta> = arrayListOf()
    ) {
        companion object
    }

    /**
     * One tracked sample: the box recorded at a given time value.
     */
    @Serializable
    data class VideoTrackerDelta(
        var time: Long = 0, var info: VideoTrackingConfig = VideoTrackingConfig()
    ) {
        companion object
    }

    override fun checkValid(): Boolean {
        // An empty resultPath or mapPath makes the material invalid even when the id is set.
        return id.isNotBlank() && isPathValid(resultPath) && isPathValid(mapPath)
    }

    private fun isPathValid(path: String): Boolean {
        // The && short-circuits, so a blank path is rejected without building a PolarisFileWrapper
        // or touching the file system.
        return path.isNotBlank() && PolarisFileWrapper(path).exists()
    }

    // The copy gets its own config instance and a clone of the extension bundle.
    override fun copyWithId(newId: String): Material {
        // The data class copy is shallow, so the trackers list and its entries stay shared with
        // the original.
        return this.copy(id = newId).also {
            it.mapPath = this.mapPath
            it.resultPath = this.resultPath
            it.config = this.config.copy()
            it.config.centerX = this.config.centerX
            it.config.centerY = this.config.centerY
            it.config.height = this.config.height
            it.config.width = this.config.width
            // putAll merges the cloned entries into the copy's existing bundle rather than
            // replacing it.
            it.extensionBundle.putAll(this.extensionBundle.clone() as Bundle)
        }
    }
}
