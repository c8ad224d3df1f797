/*
 * Wraps the native FFmpegUtils metadata reader and writer, logging each outcome under the
 * "MetadataUtils" tag and returning the native code unchanged; zero counts as success, any other
 * value as an error.
 */
package com.bytedance.dreamina.utils.file

import com.mimenix.log.BLog

object MetadataUtils {
    /**
     * The map is logged after the native call, so the log shows whatever it holds at that point.
     */
    fun readMetadata(src: String, metadata: MutableMap<String, String?>): Int {
        val ret = FFmpegUtils.nativeReadMetadata(src, metadata)
        if (ret != 0) {
            BLog.e(
                "MetadataUtils",
                "[readMetadata] ret:$ret, src:$src, metadata:$metadata"
            )
        } else {
            BLog.info(
                "MetadataUtils",
                "[readMetadata] success, src:$src, metadata:$metadata"
            )
        }
        return ret
    }

    fun writeMetadata(
        src: String,
        dst: String,
        metadata: Map<String, String>
    ): Int {
        // The metadata is passed to the native call as given, together with both the source and
        // destination paths.
        val ret = FFmpegUtils.nativeWriteMetadata(src, dst, metadata)
        if (ret != 0) {
            BLog.e(
                "MetadataUtils",
                "[writeMetadata] ret:$ret, src:$src, dst:$dst, metadata:$metadata"
            )
        } else {
            BLog.info(
                "MetadataUtils",
                "[writeMetadata] success, src:$src, dst:$dst, metadata:$metadata"
            )
        }
        return ret
    }
}
