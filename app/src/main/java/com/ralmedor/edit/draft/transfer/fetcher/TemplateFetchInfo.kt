package com.ralmedor.edit.draft.transfer.fetcher

/**
 * What one template import's resource fetchers read and record: isPrepared and isCached steer the
 * effect fetcher, category names its report; the counters (width loki, height artist, depth brand
 * effects; duration audio and bytesRead video resources to fetch; progress effect items fetched;
 * ratio their megabytes) and costs in ms (startTime effects, fileSize audio, lastModified video)
 * are written by the fetchers as they run.
 */
class TemplateFetchInfo(
    var isPrepared: Boolean = false,
    var isCached: Boolean = false,
    var category: String = "other",
) {
    var width: Int = 0
    var height: Int = 0
    var depth: Int = 0
    var duration: Int = 0
    var bytesRead: Int = 0
    var progress: Int = 0
    var ratio: Double = 0.0
    var startTime: Long = 0L
    var fileSize: Long = 0L
    var lastModified: Long = 0L
}
