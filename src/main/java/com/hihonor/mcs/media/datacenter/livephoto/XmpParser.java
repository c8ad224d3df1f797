/*
 * Reads motion photo metadata back out of XMP. parseJpegSection takes raw section bytes, checks
 * the XMP namespace header, cuts the packet after its last closing tag and parses the rest.
 * parseXmpFromStream instead lets ExifInterface pull the XMP attribute out of an image stream.
 * Both hand the parsed XMPMeta to parseXmpMeta, which fills an XmpInfo with camera properties and
 * container items, falling back to XmpInfo's own defaults when a property is absent.
 * writeXmpToFile goes the other way, storing an XMP string in a file's EXIF attributes, and XMP or
 * number parse failures come back as null.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Pair;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.XMPSchemaRegistry;
import com.adobe.xmp.properties.XMPProperty;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Xmp data extraction from parse jpeg section livePhoto usefully for packaging.
 */
class XmpParser {

    private static XMPSchemaRegistry xmpSchemaRegistry = XMPMetaFactory.getSchemaRegistry();

    static {
        // The same three namespace and prefix pairs as in XmpGenerator, used by the prefixed paths
        // read below; errors are ignored.
        try {
            xmpSchemaRegistry.a("http://ns.google.com/photos/1.0/camera/",
                    "GCamera");
            xmpSchemaRegistry.a("http://ns.google.com/photos/1.0/container/",
                    "Container");
            xmpSchemaRegistry.a("http://ns.google.com/photos/1.0/container/item/",
                    "Item");
        } catch (XMPException e) {
            // ignore
        }
    }

    /**
     * Returns null when the section lacks the XMP header or fails to parse; otherwise it returns
     * the parsed meta together with the values extracted from it.
     */
    public static Pair<XMPMeta, XmpInfo> parseJpegSection(JpegSection jpegSection) {
        XMPMeta xmpMeta = extractXmpMeta(jpegSection);
        if (xmpMeta == null) {
            return null;
        }
        return parseXmpMeta(xmpMeta);
    }

    /**
     * 从所有数据中找到XMP信息的结尾.
     *
     * @param xmpBuffer 存储xmp的buffer
     * @return xmp数据的结尾位置
     */
    private static int findXmpEnd(byte[] xmpBuffer) {
        // Scans backward for the last '>' not preceded by '?', so a trailing
        // processing-instruction end and any bytes after it are cut off. For data ending in
        // </x:xmpmeta>\n<?xpacket end="w"?> it returns the index just past the '>' of
        // </x:xmpmeta>. Index 0 is never checked because each step reads i - 1.
        for (int i = xmpBuffer.length - 1; 1 <= i; i = i - 1) {
            if (xmpBuffer[i] == '>' && xmpBuffer[i - 1] != '?') {
                return i + 1;
            }
        }
        // 没有找到返回全范围
        return xmpBuffer.length;
    }

    /**
     * 从xmp流中解析出xmp信息，以MotionPhoto为主要参数.
     * @param inputStream xmp stream in.
     * @return XmpInfo
     */
    public static XmpInfo parseXmpFromStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        try {
            // getAttribute yields null or an empty string when the stream has no XMP, and both
            // give null here. Only the XmpInfo half of the parsed pair is returned.
            ExifInterface exifInterface = new ExifInterface(inputStream);
            String xmpData = exifInterface.getAttribute(ExifInterface.TAG_XMP);
            if (TextUtils.isEmpty(xmpData)) {
                return null;
            }
            XMPMeta xmpMeta = XMPMetaFactory.parseFromBuffer(xmpData.getBytes(StandardCharsets.UTF_8));
            Pair<XMPMeta, XmpInfo> pair = parseXmpMeta(xmpMeta);
            if (pair != null) {
                return pair.second;
            }
        } catch (IOException | XMPException e) {
            // ignore
        }

        return null;
    }

    private static XMPMeta extractXmpMeta(JpegSection jpegSection) {
        // The header check also rejects buffers shorter than the 29-byte header or longer than
        // 65502 bytes.
        if (!hasXmpHeader(jpegSection.getData())) {
            return null;
        }

        try {
            // length of the XMP namespace header including its terminating zero byte
            int xmpHeaderLength = 29;
            int xmpEnd = findXmpEnd(jpegSection.getData());
            // The parsed packet runs from just past the header to the end found by findXmpEnd, so
            // a section whose last closing tag ends at byte 480 yields 451 bytes.
            byte[] rest = new byte[xmpEnd - xmpHeaderLength];
            System.arraycopy(jpegSection.getData(), xmpHeaderLength,
                    rest, 0, xmpEnd - xmpHeaderLength);
            XMPMeta meta = XMPMetaFactory.parseFromBuffer(rest);
            return meta;
        } catch (XMPException e) {
            return null;
        }
    }

    private static Pair<XMPMeta, XmpInfo> parseXmpMeta(XMPMeta xmpMeta) {
        try {
            XmpInfo xmpInfo = new XmpInfo();
            // Each property falls back to a default when missing or without a value: MotionPhoto
            // and version 0, timestamp -1, trim start 0 and trim end 1000000, matching XmpInfo's
            // field defaults. A value that is not a number throws NumberFormatException, which
            // makes the whole parse return null.
            int motionPhoto = 0;
            XMPProperty motionPhotoProperty = xmpMeta.getProperty(
                    "http://ns.google.com/photos/1.0/camera/",
                    "MotionPhoto");
            if (motionPhotoProperty != null
                    && motionPhotoProperty.b() != null) {
                motionPhoto = Integer.parseInt(motionPhotoProperty.b());
            }

            int motionPhotoVersion = 0;
            XMPProperty motionPhotoVersionProperty = xmpMeta.getProperty(
                    "http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoVersion");
            if (motionPhotoVersionProperty != null
                    && motionPhotoVersionProperty.b() != null) {
                motionPhotoVersion = Integer.parseInt(motionPhotoVersionProperty.b());
            }

            long presentationTimestampU = -1L;
            XMPProperty presentationTimestampPro = xmpMeta.getProperty("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoPresentationTimestampUs");
            if (presentationTimestampPro != null && presentationTimestampPro.b() != null) {
                presentationTimestampU = Long.parseLong(presentationTimestampPro.b());
            }

            long videoTrimStartUs = 0L;
            XMPProperty videoTrimStartPro = xmpMeta.getProperty(
                    "http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoVideoTrimStartUs");
            if (videoTrimStartPro != null
                    && videoTrimStartPro.b() != null) {
                videoTrimStartUs = Long.parseLong(videoTrimStartPro.b());
            }

            long videoTrimEndUs = 1000000L;
            XMPProperty videoTrimEndPro = xmpMeta.getProperty(
                    "http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoVideoTrimEndUs");
            if (videoTrimEndPro != null
                    && videoTrimEndPro.b() != null) {
                videoTrimEndUs = Long.parseLong(videoTrimEndPro.b());
            }

            xmpInfo.setMotionPhoto(motionPhoto);
            xmpInfo.setMotionPhotoVersion(motionPhotoVersion);
            xmpInfo.setPresentationTimestampUs(presentationTimestampU);
            xmpInfo.setVideoTrimStartUs(videoTrimStartUs);
            xmpInfo.setVideoTrimEndUs(videoTrimEndUs);

            // Directory entries are read by 0-based index, and parseContainerItem maps it to the
            // 1-based path. Each item whose mime starts with video overwrites videoLength, so with
            // several video items the last one wins; with a count of 0 or less, containerItems
            // stays null.
            int containerCount = xmpMeta.b(
                    "http://ns.google.com/photos/1.0/container/",
                    "Container:Directory");
            if (containerCount > 0) {
                List<XmpInfo.ContainerItem> containerItems = new ArrayList<>();
                for (int i = 0; i < containerCount; ++i) {
                    XmpInfo.ContainerItem item = parseContainerItem(xmpMeta, i);
                    if (item.getMime().startsWith("video")) {
                        xmpInfo.setVideoLength(item.getLength());
                    }
                    containerItems.add(item);
                }
                xmpInfo.setContainerItems(containerItems);
            }
            return new Pair<>(xmpMeta, xmpInfo);
        } catch (XMPException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Accepts only buffers of 29 to 65502 bytes inclusive whose first 29 bytes, decoded as UTF-8,
     * match the XMP namespace string plus its terminating zero byte, ignoring case. A null buffer
     * throws NullPointerException.
     */
    public static final boolean hasXmpHeader(final byte[] buffer) {
        if (buffer.length < 29
                || buffer.length > 65502) {
            return false;
        }
        final byte[] xmpHeaderBytes = new byte[29];
        System.arraycopy(buffer, 0, xmpHeaderBytes, 0, 29);
        final String xmpNamespaceStr = new String(xmpHeaderBytes, Charset.forName("UTF-8"));
        return "http://ns.adobe.com/xap/1.0/\0".equalsIgnoreCase(xmpNamespaceStr);
    }

    /**
     * Write the xmp attribute of the specified file.
     * @param file file map.
     * @param xmpString xmp data.
     */
    public static void writeXmpToFile(File file, String xmpString) {
        if (file == null) {
            return;
        }
        try {
            // Replaces the file's XMP attribute and rewrites the file with saveAttributes;
            // IOException is swallowed, so a failed write is silent.
            ExifInterface exif = new ExifInterface(file);
            exif.setAttribute(ExifInterface.TAG_XMP, xmpString);
            exif.saveAttributes();
        } catch (IOException e) {
            //ignore
        }
    }

    /**
     * Reads mime, semantic, length and padding under Container:Directory[containerIndex +
     * 1]/Container:Item, each defaulting to an empty string or 0. On XMPException the item is
     * returned with only the fields read before the failure set. NumberFormatException is not
     * caught here and propagates to parseXmpMeta.
     */
    private static XmpInfo.ContainerItem parseContainerItem(XMPMeta xmpMeta, int containerIndex) {
        XmpInfo.ContainerItem containerItem = new XmpInfo.ContainerItem();
        try {
            String containerSchemaStr = "Container:Directory"
                    + "[" + (containerIndex + 1) + "]/" + "Container:Item";
            String mime = "";
            XMPProperty mimePro = xmpMeta.a("http://ns.google.com/photos/1.0/container/", containerSchemaStr,
                    "http://ns.google.com/photos/1.0/container/item/", "Item:Mime");
            if (mimePro != null && mimePro.b() != null) {
                mime = mimePro.b();
            }
            containerItem.setMime(mime);

            String typeStr = "";
            XMPProperty typePro = xmpMeta.a("http://ns.google.com/photos/1.0/container/",
                    containerSchemaStr, "http://ns.google.com/photos/1.0/container/item/", "Item:Semantic");

            if (typePro != null && typePro.b() != null) {
                typeStr = typePro.b();
            }
            containerItem.setSemantic(typeStr);

            int length = 0;
            XMPProperty lengthPro = xmpMeta.a("http://ns.google.com/photos/1.0/container/", containerSchemaStr,
                    "http://ns.google.com/photos/1.0/container/item/", "Item:Length");
            if (lengthPro != null && lengthPro.b() != null) {
                length = Integer.parseInt(lengthPro.b());
            }
            containerItem.setLength(length);

            int padding = 0;
            XMPProperty paddingPro = xmpMeta.a("http://ns.google.com/photos/1.0/container/",
                    containerSchemaStr, "http://ns.google.com/photos/1.0/container/item/", "Item:Padding");
            if (paddingPro != null && paddingPro.b() != null) {
                padding = Integer.parseInt(paddingPro.b());
            }
            containerItem.setPadding(padding);
        } catch (XMPException e) {
            return containerItem;
        }
        return containerItem;
    }
}
