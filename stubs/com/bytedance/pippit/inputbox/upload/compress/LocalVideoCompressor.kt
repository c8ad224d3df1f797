// Stand-in for the input box's local video compressor (com.bytedance.pippit.inputbox.upload.compress), a
// MediaCodec/MediaMuxer transcoder to 720p H.264 that the tree does not hold: the probe answers with the
// metadata the material already carries, and compression answers "not compressed" (null), so the
// upload keeps the original file.
package com.bytedance.pippit.inputbox.upload.compress

import java.io.File

object LocalVideoCompressor {

    /** The material's own size, dimensions and duration; nothing is read from the file. */
    fun probeVideo(filePath: String, material: LocalVideoCompressEligibility.Probe): LocalVideoCompressEligibility.Probe =
        material.copy(filePath = filePath)

    /** No transcoder here: nothing is written to [outputFile] and null means the original is uploaded. */
    fun compressTo720pH26435(
        inputFile: File,
        outputFile: File,
        probe: LocalVideoCompressEligibility.Probe,
        timeoutMs: Long,
        onProgress: (Float) -> Unit,
    ): File? = null
}
