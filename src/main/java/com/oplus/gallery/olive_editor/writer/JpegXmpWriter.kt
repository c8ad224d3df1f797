/*
 * Rewrites the motion-photo XMP metadata of a JPEG file in place. On construction the file is
 * split into segments through OliveReader and held in sections. writeXmpInfo reads the existing
 * XMP from those segments, sets motion-photo properties on it, swaps in a new APP1 XMP segment
 * with insertXmpSection, and writes the whole segment list back to the same path with
 * writeSections. After each write the file is parsed again, so sections matches what is on disk.
 * insertMpfSection builds and places an APP2 MPF segment the same way but is not called from
 * writeXmpInfo.
 */
package com.oplus.gallery.olive_editor.writer

import android.content.Context
import com.adobe.xmp.XMPException
import com.adobe.xmp.XMPMeta
import com.adobe.xmp.XMPMetaFactory
import com.adobe.xmp.options.PropertyOptions
import com.adobe.xmp.options.SerializeOptions
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.oplus.gallery.olive_decoder.jpeg.JpegSection
import com.oplus.gallery.olive_decoder.jpeg.JpegSectionReader
import com.oplus.gallery.olive_decoder.jpeg.JpegXmpParser
import com.oplus.gallery.olive_decoder.mpf.MpfConstants
import com.oplus.gallery.olive_decoder.mpf.MpfPayload
import com.oplus.gallery.olive_decoder.reader.OliveReader
import com.oplus.gallery.olive_decoder.source.FileDataSource
import com.oplus.gallery.olive_decoder.xmp.MotionPhotoInfo
import com.oplus.gallery.utils.MotionPhotoXmpUtils
import java.io.OutputStream

class JpegXmpWriter(context: Context, val filePath: String) {

    /**
     * Segment list of the file, written back after the SOI bytes by writeSections and replaced by
     * a fresh parse of the file after every write.
     */
    var sections: MutableList<JpegSection>? = null

    /**
     * Used only in init to read the first segment list.
     */
    var oliveReader: OliveReader? = null

    init {
        oliveReader = OliveReader(FileDataSource(filePath))
        sections = oliveReader!!.readSections()
        try {
            // Registers the prefixes used in property names such as "GCamera:MotionPhoto" below.
            // An XMPException is swallowed, so construction still succeeds.
            XMPMetaFactory.getSchemaRegistry().registerNamespace("http://ns.google.com/photos/1.0/camera/", "GCamera")
            XMPMetaFactory.getSchemaRegistry().registerNamespace("http://ns.oplus.com/photos/1.0/camera/", "OpCamera")
            XMPMetaFactory.getSchemaRegistry().registerNamespace("http://ns.google.com/photos/1.0/container/", "Container")
            XMPMetaFactory.getSchemaRegistry().registerNamespace("http://ns.google.com/photos/1.0/container/item/", "Item")
            XMPMetaFactory.getSchemaRegistry().registerNamespace("http://ns.adobe.com/hdr-gain-map/1.0/", "hdrgm")
        } catch (_: XMPException) {
        }
    }

    /**
     * Returns the index of the last segment with the given marker, or -1 when none matches. The
     * whole list is scanned, so markers [E0, E1, E1] searched for E1 give 2.
     */
    fun lastIndexOfMarker(list: List<JpegSection>, marker: Int): Int {
        var index = -1
        for (i in list.indices) {
            if (list[i].marker == marker) index = i
        }
        return index
    }

    /**
     * Returns null when the list has at most one segment. An existing MPF segment is replaced
     * inside the given list, which is then returned; otherwise a new list is built with the
     * segment inserted.
     */
    fun insertMpfSection(list: MutableList<JpegSection>, payload: MpfPayload): MutableList<JpegSection>? {
        if (list.size <= 1) return null
        val mpfBytes = payload.toBytes()
        val newSection = JpegSection().apply {
            marker = 0xE2
            // The JPEG length field counts its own two bytes, so a 100-byte payload gives a length
            // of 102.
            length = mpfBytes.size + 2
            data = mpfBytes
        }

        // Replace an existing MPF segment in place
        for (i in list.indices) {
            if (list[i].marker == 0xE2) {
                val data = list[i].data
                // Only APP2 segments whose first four bytes equal MpfConstants.HEADER count as
                // MPF; other APP2 segments stay untouched.
                if (data.size >= 4 && data.copyOfRange(0, 4).contentEquals(MpfConstants.HEADER)) {
                    list[i] = newSection
                    return list
                }
            }
        }

        // Otherwise insert after the last APP2, APP1 or APP0 segment
        val newList = ArrayList<JpegSection>()
        var insertIndex = lastIndexOfMarker(list, 0xE2)
        if (insertIndex == -1) insertIndex = lastIndexOfMarker(list, 0xE1)
        if (insertIndex == -1) insertIndex = lastIndexOfMarker(list, 0xE0)
        // Example: markers [E0, E1, DB] have no APP2 and their last APP1 is at 1, so the segment
        // goes in at 2, directly after it. With none of the three markers present, it goes in at
        // 1.
        if (insertIndex == -1) insertIndex = 0
        insertIndex += 1
        // Keeps the subList bounds below within the list.
        if (insertIndex > list.size) insertIndex = list.size

        newList.addAll(list.subList(0, insertIndex))
        newList.add(newSection)
        newList.addAll(list.subList(insertIndex, list.size))
        return newList
    }

    /**
     * Serializes meta into an APP1 XMP segment and places it in the list. Returns null when the
     * list has at most one segment, when serialization throws, or when the packet is longer than
     * 65502 bytes. Serialization uses the options set by b(true) and a(true).
     */
    fun insertXmpSection(list: MutableList<JpegSection>, meta: XMPMeta): MutableList<JpegSection>? {
        if (list.size <= 1) return null
        val xmpBytes = try {
            val opt = SerializeOptions().apply {
                b(true)
                a(true)
            }
            XMPMetaFactory.serializeToBuffer(meta, opt)
        } catch (_: XMPException) {
            return null
        }

        if (xmpBytes.size > 65502) return null

        // APP1 payload: XMP namespace header (29 bytes, NUL-terminated) followed by the packet
        val combinedBytes = ByteArray(xmpBytes.size + 29)
        val headerBytes = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(Charsets.UTF_8)
        System.arraycopy(headerBytes, 0, combinedBytes, 0, 29)
        // The packet starts at offset 29, directly after the header.
        System.arraycopy(xmpBytes, 0, combinedBytes, 29, xmpBytes.size)

        val newSection = JpegSection().apply {
            marker = 0xE1
            // The length covers the 29-byte header, the packet and the two length bytes
            // themselves.
            length = combinedBytes.size + 2
            data = combinedBytes
        }

        for (i in list.indices) {
            // The first APP1 that JpegXmpParser.isXmpSection accepts is replaced in place; other
            // APP1 segments are kept.
            if (list[i].marker == 0xE1 && JpegXmpParser.isXmpSection(list[i].data)) {
                list[i] = newSection
                return list
            }
        }

        val newList = ArrayList<JpegSection>()
        var insertIndex = lastIndexOfMarker(list, 0xE1)
        if (insertIndex == -1) insertIndex = lastIndexOfMarker(list, 0xE0)
        // With no APP1, the new segment follows the last APP0. With neither, -1 becomes 0 and the
        // segment is placed at the start of the list.
        insertIndex += 1

        newList.addAll(list.subList(0, insertIndex))
        newList.add(newSection)
        newList.addAll(list.subList(insertIndex, list.size))
        return newList
    }

    /**
     * Writes the SOI bytes, then for each segment 0xFF, its marker, a big-endian two-byte length
     * when the length is positive, and its data; use closes os afterwards. The file at filePath is
     * then parsed again into sections, so os must write to that same path.
     */
    fun writeSections(os: OutputStream, sections: List<JpegSection>) {
        os.use { stream ->
            stream.write(0xFF)
            stream.write(0xD8)
            for (section in sections) {
                stream.write(0xFF)
                stream.write(section.marker)
                val len = section.length
                if (len > 0) {
                    // For example, length 0x1234 is written as 0x12 followed by 0x34.
                    stream.write(len shr 8)
                    stream.write(len and 0xFF)
                }
                stream.write(section.data)
            }
        }
        PolarisFileInputStreamWrapper(filePath).use { `is` ->
            this.sections = JpegSectionReader.read(`is`, false, false)
        }
    }

    /**
     * Returns true only when the rewritten file was written without an exception. Returns false
     * when there are no segments, when the XMP segment could not be built, or when writing fails.
     */
    fun writeXmpInfo(xmpInfo: MotionPhotoInfo): Boolean {
        val pair = MotionPhotoXmpUtils.parseXmp(sections)
        val currentSections = sections
        if (currentSections == null || currentSections.isEmpty()) return false

        // With no parsed XMP, a new empty packet is used. existingInfo is then null, which selects
        // the non-Google branch below.
        val xmpMeta: XMPMeta = pair?.first ?: XMPMetaFactory.create()
        val existingInfo = pair?.second

        // Format 1 keeps the MicroVideo property set, written with an offset of 0. Any other
        // format, or no XMP at all, gets the MotionPhoto and OpCamera properties instead.
        val isGoogle = existingInfo?.format == 1

        if (isGoogle) {
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "GCamera:MicroVideoVersion", xmpInfo.version)
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "GCamera:MicroVideo", xmpInfo.videoName)
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "GCamera:MicroVideoPresentationTimestampUs", xmpInfo.presentationTimestampUs)
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "GCamera:MicroVideoOffset", 0L)
        } else {
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "GCamera:MotionPhoto", xmpInfo.videoName)
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "GCamera:MotionPhotoVersion", xmpInfo.version)
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "GCamera:MotionPhotoPresentationTimestampUs", xmpInfo.presentationTimestampUs)

            val primaryTimestamp = xmpInfo.primaryPresentationTimestampUs
            // A value of -1 marks an absent primary timestamp, so any existing property is left as
            // it was.
            if (primaryTimestamp != -1L) {
                xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:MotionPhotoPrimaryPresentationTimestampUs", primaryTimestamp)
            }

            // When an optional value is null, any existing property keeps its old value.
            xmpInfo.videoStart?.let { xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:MotionPhotoVideoStart", it) }
            xmpInfo.videoEnd?.let { xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:MotionPhotoVideoEnd", it) }
            xmpInfo.motionPhotoEnable?.let { xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:MotionPhotoEnable", it) }
            xmpInfo.soundEnable?.let { xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:MotionPhotoSoundEnable", it) }
            xmpInfo.editorFlag?.let { xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:MotionPhotoEditorFlag", it) }

            xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:MotionPhotoOwner", xmpInfo.owner)
            xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:OLivePhotoVersion", xmpInfo.oliveVersion)
            xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:VideoLength", xmpInfo.videoLength)

            // Move the gain map version into the OpCamera namespace
            if (xmpInfo.hdrFlag == "" && xmpMeta.doesPropertyExist("http://ns.adobe.com/hdr-gain-map/1.0/", "hdrgm:Version")) {
                val propHdrVersion = xmpMeta.getProperty("http://ns.adobe.com/hdr-gain-map/1.0/", "hdrgm:Version")
                xmpMeta.setProperty("http://ns.oplus.com/photos/1.0/camera/", "OpCamera:hdrVersion", propHdrVersion?.b())
                xmpMeta.deleteProperty("http://ns.adobe.com/hdr-gain-map/1.0/", "hdrgm:Version")
            }

            // Deleting Container:Directory and recreating it with the h(true) options drops old
            // items. Appended items therefore start at XMP's 1-based index 1, which matches
            // itemIndex.
            xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/container/", "Container:Directory")
            val opCreateSeq = PropertyOptions().h(true)
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/container/", "Container:Directory", null, opCreateSeq)

            xmpInfo.containerItems?.forEachIndexed { index, containerItem ->
                val itemIndex = index + 1
                val structOp = PropertyOptions().f(true)
                // Each appended item is created with the f(true) options, and its Container:Item
                // fields are then set through itemPath.
                xmpMeta.appendArrayItem("http://ns.google.com/photos/1.0/container/", "Container:Directory", null, null, structOp)
                val itemPath = "Container:Directory[$itemIndex]/Container:Item"

                xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath, "http://ns.google.com/photos/1.0/container/item/", "Item:Mime", containerItem.mime)
                xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath, "http://ns.google.com/photos/1.0/container/item/", "Item:Semantic", containerItem.semantic)
                // A length or padding of -1 leaves that field out of the item.
                if (containerItem.length != -1) {
                    xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath, "http://ns.google.com/photos/1.0/container/item/", "Item:Length", containerItem.length.toString())
                }
                if (containerItem.padding != -1) {
                    xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath, "http://ns.google.com/photos/1.0/container/item/", "Item:Padding", containerItem.padding.toString())
                }
            }
        }

        var needRewrite = false
        // runCatching is inline, so the return false inside it leaves writeXmpInfo directly. Any
        // exception from building or writing the segments is caught, and needRewrite stays false.
        if (sections != null && sections!!.isNotEmpty()) {
            runCatching {
                val oldSections = sections
                if (oldSections != null) {
                    // The field is overwritten before writing. When insertXmpSection returns null,
                    // sections stays null after the method returns false.
                    sections = insertXmpSection(oldSections, xmpMeta)
                }
                if (sections == null || sections!!.isEmpty()) {
                    return false
                }
                PolarisFileOutputStreamWrapper(filePath, false).use { fos ->
                    sections?.let { writeSections(fos, it) }
                }
            }.onSuccess {
                needRewrite = true
            }
        }
        return needRewrite
    }
}
