/*
 * On construction, reads three things from a cached video file: an EIS crop factor from its
 * metadata JSON, a tone-map table built from an HDR transform curve in its extended file data, and
 * watermark info. The properties are computed in declaration order, each opening the file
 * separately, and each ends up null when its data is absent or fails to parse.
 * transcodeVideoToStream uses them to decide whether and how to transcode.
 */
package com.oplus.gallery.olive_decoder_android

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.oplus.mmediakit.mediainfo.FileChannelSource
import com.oplus.mmediakit.mediainfo.MetadataReader
import com.oplus.mmediakit.mediainfo.hdrinfo.HdrTransformInfo
import com.oplus.mmediakit.mediainfo.hdrinfo.HdrTransformUtils
import com.oplus.mmediakit.mediainfo.olivedecodeinfo.fileextender.FileExtender
import com.oplus.mmediakit.mediainfo.olivedecodeinfo.watermark.WatermarkParser
import com.oplus.mmediakit.mediainfo.olivedecodeinfo.watermark.master.WatermarkInfo
import com.oplus.mmediakit.mediainfo.utils.ByteOrderedDataInputStream
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.nio.ByteOrder

/**
 * VideoInfo2 holds information about a video file that is needed for transcoding.
 *
 * @param context The application context.
 * @param videoPath The path to the video file.
 */
class VideoInfo2(val context: Context, val videoPath: String) {
    var cropFactor: Float? = readEisCropFactor()
        private set
    var hdrTable: ShortArray? = buildHdrTable()
        private set
    val watermarkInfo: WatermarkInfo? = WatermarkParser.parse(videoPath)

    private fun buildHdrTable(): ShortArray? {
        val fileExtender = FileExtender()
        if (!fileExtender.parse(videoPath)) {
            return null
        }

        val hdrTransformDataContent = fileExtender.getData("hdr.transform.data")
            ?: return null
        // The record is little-endian: an int holding the bits of the float version, then seven
        // skipped ints, two 257-int curves and four skipped ints. Nine matrix floats follow only
        // from version 1.1 on. Truncated data throws, and runCatching turns that into null.
        val hdrTransformInfo = runCatching {
            ByteOrderedDataInputStream(
                ByteArrayInputStream(hdrTransformDataContent),
                ByteOrder.LITTLE_ENDIAN
            ).use { dis ->
                HdrTransformInfo().apply {
                    version = Float.fromBits(dis.readInt())
                    // Fields that are not used here are skipped
                    dis.readInt()
                    dis.readInt()
                    dis.readInt()
                    dis.readInt()
                    dis.readInt()
                    dis.readInt()
                    dis.readInt()
                    arrayA = IntArray(257) { dis.readInt() }
                    arrayB = IntArray(257) { dis.readInt() }
                    dis.readInt()
                    dis.readInt()
                    dis.readInt()
                    dis.readInt()
                    if (version >= 1.1f) {
                        matrix = FloatArray(9) { Float.fromBits(dis.readInt()) }
                    }
                }
            }
        }.getOrNull() ?: return null
        val arrayA = hdrTransformInfo.arrayA
        val arrayB = hdrTransformInfo.arrayB
        // Both curves must be present and equal in length before they are mapped point by point.
        if (arrayA == null || arrayB == null || arrayA.size != arrayB.size) {
            return null
        }
        val full_size = 1024
        var max = 0
        var min = 1023
        arrayA.forEach {
            if (it > max) max = it
            if (it < min) min = it
        }
        // max is the highest arrayA value, capped at 1023, the top of the 0..1023 level range.
        max = minOf(max, 1023)
        val sdrGamma = HdrTransformUtils.intsToShorts(arrayA)
        // The 257 curve points sit at levels 0, 4, 8 up to 1020, and the last point is at 1023
        // because 256*4 would leave the range.
        val sdrPosition =
            List(257) { i -> if (i == 256) 1023.0 else (i * 4).toDouble() }.toDoubleArray()
        val hdrGamma = HdrTransformUtils.intsToShorts(arrayB)
        val mid = if (max == 1023) {
            HdrTransformUtils.interpolate(
                sdrGamma,
                HdrTransformUtils.doublesToShorts(sdrPosition),
                DoubleArray(full_size) { i -> i.toDouble() }
            )
        } else {
            // With max 800, for example, levels 0..799 are interpolated and levels 800..1023 (224
            // slots) repeat the value at 800, filling all 1024 slots.
            val segment1Pos = DoubleArray(max) { i -> i.toDouble() }
            val segment1 = HdrTransformUtils.interpolate(
                sdrGamma,
                HdrTransformUtils.doublesToShorts(sdrPosition),
                segment1Pos,
            )
            // Values above the highest SDR level are clamped to the value at that level
            val segment2 = HdrTransformUtils.interpolateAt(
                sdrGamma,
                HdrTransformUtils.doublesToShorts(sdrPosition),
                max
            )
            val segment2Pos = full_size - max
            val segment2Size = DoubleArray(segment2Pos) { segment2 }
            DoubleArray(full_size).also { combined ->
                System.arraycopy(segment1, 0, combined, 0, segment1.size)
                System.arraycopy(segment2Size, 0, combined, segment1.size, segment2Size.size)
            }
        }
        val toneMapTablePos =
            List(257) { i -> if (i == 256) 1023.0 else (i * 4).toDouble() }.toDoubleArray()
        // mid goes through a second interpolation between the same 257 positions and arrayB, and
        // the result becomes the table.
        val toneMapTableGamma =
            HdrTransformUtils.interpolate(HdrTransformUtils.doublesToShorts(toneMapTablePos), hdrGamma, mid)

        return HdrTransformUtils.doublesToShorts(toneMapTableGamma)
    }

    private fun readEisCropFactor(): Float? {
        return runCatching {
            val metaData = PolarisFileInputStreamWrapper(PolarisFileWrapper(videoPath)).use { inputStream ->
                val metaDataMap = FileChannelSource(inputStream.channel)
                MetadataReader.readMetadata(metaDataMap)
            }
            // contains is a substring test on the raw metadata text, and only the first array
            // element is used. A malformed value throws, so the factor ends up null.
            if (metaData != null && metaData.contains("eisCropFactor")) {
                JSONObject(metaData).getJSONArray("eisCropFactor").getDouble(0).toFloat()
            } else {
                null
            }
        }.getOrNull()
    }
}
