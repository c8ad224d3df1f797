/*
 * Turns the XMP block of a JPEG section into XMP metadata plus a MotionPhotoInfo. parseMotionPhoto
 * calls getXmpMeta, which uses isXmpSection to check the 29-byte header, trims trailing bytes and
 * parses the rest. It then fills motion photo fields, and calls readContainerItem once for each
 * Container:Directory entry. The init block runs once, on first use of the object and before any
 * parse, pairing each namespace URI constant with its prefix.
 */
package com.oplus.gallery.olive_decoder.jpeg

import com.adobe.xmp.XMPException
import com.adobe.xmp.XMPMeta
import com.adobe.xmp.XMPMetaFactory
import com.oplus.gallery.olive_decoder.xmp.MotionPhotoInfo
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.logging.Logger

object JpegXmpParser {
    private val logger = Logger.getLogger("JpegXmpParser")

    // Motion Photo
    private const val NS_CAMERA = "http://ns.google.com/photos/1.0/camera/"
    private const val NS_OPP_CAMERA = "http://ns.oplus.com/photos/1.0/camera/"
    private const val NS_CONTAINER = "http://ns.google.com/photos/1.0/container/"
    private const val NS_CONTAINER_ITEM = "http://ns.google.com/photos/1.0/container/item/"
    private const val L_CAMERA = "GCamera"
    private const val L_OPP_CAMERA = "OpCamera"
    private const val L_CONTAINER = "Container"
    private const val L_CONTAINER_ITEM = "Item"

    private const val NS_HDRGM = "http://ns.adobe.com/hdr-gain-map/1.0/"
    private const val L_HDRGM = "hdrgm"

    /**
     * A failure here is only logged, so later parses still proceed.
     */
    init {
        try {
            XMPMetaFactory.a().apply {
                a(NS_CAMERA, L_CAMERA)
                a(NS_OPP_CAMERA, L_OPP_CAMERA)
                a(NS_CONTAINER, L_CONTAINER)
                a(NS_CONTAINER_ITEM, L_CONTAINER_ITEM)
                a(NS_HDRGM, L_HDRGM)
            }
        } catch (e: XMPException) {
            logger.warning("JpegXmpParser, [init] failed xmp registerNamespace")
        }
    }

    @Throws(XMPException::class)
    fun parseMotionPhoto(jpegSection: JpegSection): Pair<XMPMeta, MotionPhotoInfo>? {
        val xmpMeta = getXmpMeta(jpegSection) ?: return null
        // Data carrying GCamera:MicroVideoVersion is rejected with null rather than parsed.
        if (xmpMeta.a(NS_CAMERA, "GCamera:MicroVideoVersion") != null) return null
        if (xmpMeta.a(NS_CAMERA, "GCamera:MotionPhoto") != null) {
            val motionPhotoInfo = MotionPhotoInfo().apply {
                // Only this branch sets type; the other branch leaves it at the MotionPhotoInfo
                // default.
                type = 2 // motion photo
                owner = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:MotionPhotoOwner")?.b()
                motionPhoto = xmpMeta.a(NS_CAMERA, "GCamera:MotionPhoto")?.b()?.toInt() ?: 0
                version = xmpMeta.a(NS_CAMERA, "GCamera:MotionPhotoVersion")?.b().orEmpty()
                motionPhotoEnable = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:MotionPhotoEnable")?.b()?.toBoolean()
                soundEnable = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:MotionPhotoSoundEnable")?.b()?.toBoolean()
                editorFlag = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:MotionPhotoEditorFlag")?.b()?.toInt()
                videoStart = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:MotionPhotoVideoStart")?.b()?.toLong()
                videoEnd = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:MotionPhotoVideoEnd")?.b()?.toLong()
                // A missing value falls back to 0 here, but the primary timestamp below falls back
                // to -1, so a missing primary value can be told apart from a zero one.
                presentationTimestampUs = xmpMeta.a(NS_CAMERA, "GCamera:MotionPhotoPresentationTimestampUs")?.b()?.toLong()
                    ?: 0
                primaryPresentationTimestampUs =
                    xmpMeta.a(NS_OPP_CAMERA, "OpCamera:MotionPhotoPrimaryPresentationTimestampUs")?.b()?.toLong() ?: -1
                hdrgmVersion = xmpMeta.a(NS_HDRGM, "hdrgm:Version")?.b()
                olivePhotoVersion = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:OLivePhotoVersion")?.b()?.toInt() ?: 0
                videoLength = xmpMeta.a(NS_OPP_CAMERA, "OpCamera:VideoLength")?.b()?.toLong() ?: 0
            }
            // The directory count gives the number of container entries; readContainerItem is
            // called for indices 0 to count-1.
            val directoryCount = xmpMeta.b(NS_CONTAINER, "Container:Directory")
            if (directoryCount > 0) {
                motionPhotoInfo.containerItems = mutableListOf<MotionPhotoInfo.ContainerItem>().also {
                    for (i in 0 until directoryCount) {
                        it.add(readContainerItem(xmpMeta, i))
                    }
                }
            }
            return xmpMeta to motionPhotoInfo
        } else {
            val motionPhotoInfo = MotionPhotoInfo()
            val directoryCount = xmpMeta.b(NS_CONTAINER, "Container:Directory")
            if (directoryCount > 0) {
                motionPhotoInfo.containerItems = mutableListOf<MotionPhotoInfo.ContainerItem>().also {
                    for (i in 0 until directoryCount) {
                        it.add(readContainerItem(xmpMeta, i))
                    }
                }
            }
            return xmpMeta to motionPhotoInfo
        }
    }

    /**
     * Any error, including a short section that makes the length negative, is logged and turned
     * into null, so callers see "no XMP".
     */
    private fun getXmpMeta(jpegSection: JpegSection): XMPMeta? {
        if (!isXmpSection(jpegSection.data)) return null
        return try {
            val data = jpegSection.data
            // End after the last '>' not preceded by '?', dropping a trailing xpacket end
            var end = data.size
            // The scan walks backwards and skips any '>' preceded by '?', so a trailing xpacket
            // end tag is dropped. For example, in 500 bytes whose last such '>' sits at index 470,
            // end becomes 471 and 442 bytes are copied from offset 29.
            for (index in data.size - 1 downTo 1) {
                if (data[index] == '>'.code.toByte() && data[index - 1] != '?'.code.toByte()) {
                    end = index + 1
                    break
                }
            }
            // skip the 29 byte XMP namespace header
            val length = end - 29
            val xmpData = ByteArray(length)
            System.arraycopy(jpegSection.data, 29, xmpData, 0, length)
            XMPMetaFactory.a(xmpData)
        } catch (throwable: Throwable) {
            throwable.let { logger.warning("JpegXmpParser, [getXmpMeta] failed:" + it.message) }
            null
        }
    }

    @Throws(XMPException::class)
    fun readContainerItem(xmpMeta: XMPMeta, index: Int): MotionPhotoInfo.ContainerItem {
        return MotionPhotoInfo.ContainerItem().also { item ->
            val containerDirectory = "Container:Directory[${index + 1}]/Container:Item"
            item.mime = xmpMeta.a(NS_CONTAINER, containerDirectory, NS_CONTAINER_ITEM, "Item:Mime")?.b().orEmpty()
            item.semantic =
                xmpMeta.a(NS_CONTAINER, containerDirectory, NS_CONTAINER_ITEM, "Item:Semantic")?.b().orEmpty()
            // A missing length or padding reads as 0, and a missing mime or semantic reads as an
            // empty string.
            item.length =
                xmpMeta.a(NS_CONTAINER, containerDirectory, NS_CONTAINER_ITEM, "Item:Length")?.b()?.toInt() ?: 0
            item.padding =
                xmpMeta.a(NS_CONTAINER, containerDirectory, NS_CONTAINER_ITEM, "Item:Padding")?.b()?.toInt() ?: 0
        }
    }

    /**
     * The first 29 bytes must equal the 28-character XMP namespace URI followed by one NUL byte.
     */
    fun isXmpSection(data: ByteArray): Boolean = try {
        if (data.size < 29) return false // 29 : XMP namespace header size

        val beginHeader = ByteArray(29)
        System.arraycopy(data, 0, beginHeader, 0, 29)
        String(beginHeader, Charset.forName("UTF-8")) == "http://ns.adobe.com/xap/1.0/\u0000"
    } catch (e: UnsupportedEncodingException) {
        logger.warning("isXmpSection error, $e")
        false
    }

}
