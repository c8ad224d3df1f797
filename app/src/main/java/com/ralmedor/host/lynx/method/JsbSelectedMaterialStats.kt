/*
 * Tallies materials already picked: images, videos and their summed duration in milliseconds. The
 * resolver takes videoDurationMs off the total duration budget.
 */
package com.ralmedor.host.lynx.method

data class JsbSelectedMaterialStats(
    val imageCount: Int = 0,
    val videoCount: Int = 0,
    val videoDurationMs: Long = 0L
) {
    companion object {
        fun fromFileTypes(fileTypes: List<Pair<String, Long?>>): JsbSelectedMaterialStats {
            var imageCount = 0
            var videoCount = 0
            var videoDurationMs = 0L
            fileTypes.forEach { (type, duration) ->
                if (type == "video") {
                    videoCount += 1
                    videoDurationMs += duration ?: 0L
                } else {
                    imageCount += 1
                }
            }
            return JsbSelectedMaterialStats(
                imageCount = imageCount,
                videoCount = videoCount,
                videoDurationMs = videoDurationMs
            )
        }
    }
}
