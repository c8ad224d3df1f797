/*
 * Turns the JPEG at path into a motion photo: it adds XMP motion-photo metadata and an MPF index
 * segment, then appends the raw video bytes at the end of the file. Everything goes through a
 * lazily built JpegXmpWriter, whose sections list is read, replaced and written back several
 * times. The order is fixed: checks, moving XMP ahead of MPF, the XMP write, measuring the file
 * growth, building and inserting MPF, appending the video, and the optional EXIF tag. Each MPF
 * size and offset depends on byte counts measured in the earlier steps. It returns 0 on success
 * and another integer at each early exit.
 */
package com.oplus.gallery.olive_editor.creator

import android.content.Context
import android.media.ExifInterface
import com.adobe.xmp.XMPException
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.oplus.gallery.olive_decoder.jpeg.JpegXmpParser
import com.oplus.gallery.olive_decoder.mpf.MpfConstants
import com.oplus.gallery.olive_decoder.mpf.MpfImageInfo
import com.oplus.gallery.olive_decoder.mpf.MpfParser
import com.oplus.gallery.olive_decoder.mpf.MpfPayload
import com.oplus.gallery.olive_decoder.xmp.MotionPhotoInfo
import com.oplus.gallery.olive_editor.OLiveCreator
import com.oplus.gallery.olive_editor.writer.JpegXmpWriter
import com.oplus.gallery.utils.MotionPhotoXmpUtils
import java.io.IOException
import java.io.InputStream
import java.nio.ByteOrder

class MotionPhotoCreator(private val context: Context, private val path: String) : OLiveCreator {

    /**
     * The writer is first touched after the existence check. Its oliveReader and sections are the
     * parsed view of the file that every later step uses.
     */
    private val writer: JpegXmpWriter by lazy {
        JpegXmpWriter(context, path)
    }

    @Throws(XMPException::class, IOException::class)
    override fun setVideoData(
        videoStream: InputStream,
        videoMimeType: String,
        duration: Long,
        owner: String,
        addMarker: Boolean,
    ): Int {
        val file = PolarisFileWrapper(path)
        // Early exits: 7 for a missing file, 6 when a motion photo is already present, and 8 when
        // available() on the video exceeds 51200000.
        if (!file.exists()) return 7

        if (writer.oliveReader.hasMotionPhoto()) return 6

        if (videoStream.available() > 51200000) return 8

        // xmp段在mpf段之后时,交换两段位置并重写文件
        writer.sections?.let {
            // These keep the last APP2 segment that starts with the MPF signature and the last
            // APP1 segment holding XMP; -1 means not found.
            var xmpIdx = -1
            var mpfIdx = -1
            it.forEachIndexed { index, section ->
                if (section.marker == 0xe2) {
                    if (section.data.size >= 4 && section.data.copyOf(4).contentEquals(MpfConstants.SIGNATURE)) {
                        mpfIdx = index
                    }
                }
                if (section.marker == 0xe1 && JpegXmpParser.isXmpSection(section.data)) {
                    xmpIdx = index
                }
            }
            // Only an XMP segment found after the MPF segment leads to the swap; when either one
            // is missing, nothing is reordered.
            if (xmpIdx < mpfIdx) {
                return@let
            }
            if (xmpIdx != -1 && mpfIdx != -1) {
                val mpfPay = MpfParser.parse(it[mpfIdx].data)
                if (mpfPay != null) {
                    val beforeMpfSize = it[mpfIdx].data.size
                    val beforeXmpSize = it[xmpIdx].data.size
                    val afterMpfSize = mpfPay.toBytes().size
                    // MPF offsets are counted from inside the MPF segment. Moving it behind the
                    // XMP segment and the segments between them brings the later images closer by
                    // their data size plus 4 bytes each (marker and length). Growth of the MPF
                    // payload pushes them back. Example: a 1000-byte XMP, nothing in between and
                    // the same MPF size give a shift of 1004.
                    var shift = beforeXmpSize + 2 + 2 - (afterMpfSize - beforeMpfSize)
                    for (i in mpfIdx + 1 until xmpIdx) shift += it[i].data.size + 2 + 2
                    mpfPay.index?.entries?.forEach { entity ->
                        val oOffset = entity.offset
                        // An offset of 0 marks the primary image, which is not shifted.
                        if (oOffset != 0) entity.offset = oOffset - shift
                    }
                    it[mpfIdx].data = mpfPay.toBytes()
                    // 交换顺序
                    val tmp = it[mpfIdx]
                    it[mpfIdx] = it[xmpIdx]
                    it[xmpIdx] = tmp

                    // The file is rewritten before the XMP step, so later steps work on the
                    // reordered layout.
                    PolarisFileOutputStreamWrapper(path).use { f ->
                        writer.writeSections(f, it)
                    }
                }
            }
        }
        val oXmpSection = writer.sections ?: return 1
        // This is the baseline for measuring how many bytes the XMP write adds.
        val lengthBeforeVideo = file.length()
        val videoSize = videoStream.available()
        val cpc = MotionPhotoInfo.ContainerItem(
            videoMimeType,
            "MotionPhoto",
            videoSize
        )
        val oTmpPair = MotionPhotoXmpUtils.extract(oXmpSection)
        oTmpPair?.second?.also {
            it.version = 1
            it.setMotionVersion("1")
            it.presentationTimeUs = duration
            it.durationUs = duration
            val cps = it.containers
            // With no container list, or when the add fails, the list becomes the video item
            // alone.
            if (cps == null || !cps.add(cpc)) {
                it.containers = mutableListOf(cpc)
            }
        }

        // 没有xmp信息时新建,包含主图和视频两个container
        val tmp = oTmpPair?.second ?: MotionPhotoInfo().apply {
            version = 1
            setMotionVersion("1")
            presentationTimeUs = duration
            val list = mutableListOf(
                MotionPhotoInfo.ContainerItem("image/jpeg", "Primary"),
                cpc
            )
            if (list.isNotEmpty()) {
                containers = list
            }
            this.durationUs = duration
        }
        tmp.videoSize = videoSize
        tmp.type = 2
        tmp.owner = owner

        if (!writer.writeXmpInfo(tmp)) return 3
        // 写入xmp后文件增加的长度
        val addLength = file.length() - lengthBeforeVideo

        var lengthBeforePay: MpfPayload? = null
        // The first section that parses as an MPF payload is used. It is taken from the list
        // captured before the XMP write.
        oXmpSection.forEach {
            if (lengthBeforePay == null) {
                lengthBeforePay = MpfParser.parse(it.data)
            }
        }
        val imageInfos = mutableListOf<MpfImageInfo>()
        lengthBeforePay?.index?.entries?.forEach {
            imageInfos.add(MpfImageInfo(offset = it.offset, size = it.size))
        }
        // Without an existing MPF index, one entry at offset 0 covers the whole current file as
        // the primary image.
        if (imageInfos.isEmpty()) {
            imageInfos.add(
                0,
                MpfImageInfo(
                    offset = 0,
                    size = (if (file.exists() && file.isFile) file.length() else 0L).toInt()
                )
            )
        }
        val newPay: MpfPayload? = if (imageInfos.isEmpty()) {
            MpfPayload.logger.warning("MpfInfo, imageInfos list must not empty")
            null
        } else {
            MpfPayload().also { pay ->
                pay.endian = pay.MpfEndian(ByteOrder.BIG_ENDIAN, 8)
                pay.header = pay.MpfHeader().apply {
                    tagCount = 3
                    version = "0100"
                    imageCount = imageInfos.size
                    previewOffset = null
                    previewSize = null
                    quality = 50
                }
                pay.index = pay.MpfIndex().apply {
                    entries = mutableListOf()
                    imageInfos.forEachIndexed { i, mpfImageInfo ->
                        val entry = pay.Entry()
                        // Entry 0 is always marked primary; the other entries keep the attribute
                        // carried by their MpfImageInfo.
                        entry.attribute = when (i) {
                            0 -> MpfConstants.PRIMARY_IMAGE_ATTRIBUTE
                            else -> mpfImageInfo.attribute
                        }
                        entry.size = mpfImageInfo.size
                        entry.offset = mpfImageInfo.offset
                        entries?.add(entry)
                    }
                }
            }
        }

        val lengthAfterPayload = newPay?.toBytes()?.size ?: 0
        // fullIncrement is how much longer the new payload is than the old one. It equals the
        // whole new payload length when no MPF existed.
        val fullIncrement = lengthAfterPayload - (lengthBeforePay?.toBytes()?.size ?: 0)
        // 修正首图大小和其余图像的偏移
        if (imageInfos.size > 1) {
            newPay?.index?.entries?.forEach {
                val offset = it.offset
                if (offset == 0) {
                    // The primary entry takes both the MPF growth and the XMP growth into its
                    // size. The other entries only move by the MPF growth.
                    it.size += (fullIncrement + addLength).toInt()
                } else {
                    it.offset = offset + fullIncrement
                }
            }
        } else {
            newPay?.index?.entries?.get(0)?.let {
                // A single entry absorbs the whole new APP2 segment. Example: with no earlier MPF
                // and a 90-byte payload, fullIncrement is 90 and the size grows by 94. The XMP
                // growth is already part of the file length taken above.
                it.size += fullIncrement + 2 + 2
            }
        }

        if (newPay != null) {
            val mpfWritten = if (writer.sections.isNullOrEmpty()) {
                false
            } else {
                // Any exception while inserting or writing turns into false, which returns 4.
                runCatching {
                    writer.sections?.let { writer.sections = writer.insertMpfSection(it, newPay) }
                    if (writer.sections.isNullOrEmpty()) {
                        return@runCatching false
                    }
                    // Append is false, so the section list replaces the file contents.
                    PolarisFileOutputStreamWrapper(writer.filePath, false).use { f ->
                        writer.sections?.let { writer.writeSections(f, it) }
                    }
                    true
                }.getOrDefault(false)
            }
            if (!mpfWritten) return 4
        }

        // Append mode puts the video after the image data; use closes both streams.
        PolarisFileOutputStreamWrapper(writer.filePath, true).use { stream ->
            videoStream.use {
                it.copyTo(stream)
            }
        }
        if (addMarker) {
            // This runs last, after the video has been appended, and writes a fixed value into the
            // user comment tag.
            ExifInterface(path).let {
                it.setAttribute(ExifInterface.TAG_USER_COMMENT, "oplus_8388608")
                it.saveAttributes()
            }
        }
        return 0
    }
}
