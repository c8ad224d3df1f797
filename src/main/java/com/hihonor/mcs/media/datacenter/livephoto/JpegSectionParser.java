/*
 * Splits a JPEG byte stream into JpegSection objects and records each segment's byte offset as it
 * reads. parseSections rejects a null stream, and readSections does the work: after the SOI bytes
 * it reads a prefix, a marker, a two-byte Length and the payload for each segment, and it stores
 * everything from the scan marker onward as a single section. With isXmpSection set it keeps no
 * segments and instead returns a one-element list holding the first marker-225 segment whose data
 * has an XMP header. Malformed input or an IOException yields null.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Jpeg 的 section 解析类。
 */
class JpegSectionParser {
    /**
     * 解析图片文件为 JpegSection
     *
     * @param inputStream 图片文件输入流
     * @param isXmpSection 是否需要提前过滤 Xmp Section
     * @return 返回 JpegSection 列表，如果加载失败，则返回 null
     */
    public static final List<JpegSection> parseSections(InputStream inputStream, boolean isXmpSection) {
        if (inputStream == null) {
            return null;
        }
        return readSections(inputStream, isXmpSection);
    }

    /**
     * Returns null unless the stream starts with the two SOI bytes 255 and 216.
     */
    private static List<JpegSection> readSections(InputStream inputStream, boolean isXmpSection) {
        try {
            if (inputStream.read() == 255) {
                if (inputStream.read() == 216) {
                    ArrayList<JpegSection> sections = new ArrayList<>();

                    // 当前读取位置，SOI 的两个字节已读取
                    int position = 2;
                    int prefix;
                    while ((prefix = inputStream.read()) != -1) {
                        // Each segment must begin with 0xFF directly after the previous payload,
                        // and anything else aborts with null.
                        if (prefix != 255) {
                            return null;
                        }
                        ++position;

                        int marker;
                        while (true) {
                            marker = inputStream.read();
                            // Repeated 0xFF bytes are fill. Each one advances position, so the
                            // offset still lands on the 0xFF just before the marker byte.
                            if (marker != 255) {
                                break;
                            }
                            // 跳过填充的 0xFF
                            ++position;
                        }

                        if (marker == 218) {
                            // In XMP-only mode, reaching the scan without having found XMP means
                            // there is none, so null is returned.
                            if (isXmpSection) {
                                return null;
                            }

                            // SOS 之后的剩余数据整体作为一个 section
                            JpegSection scanSection = new JpegSection();
                            scanSection.setMarker(marker);
                            --position;
                            scanSection.setOffset(position);
                            // available() is taken as the length of the remaining data, and if the
                            // single read returns fewer bytes the parse returns null.
                            int available = inputStream.available();
                            scanSection.setData(new byte[available]);
                            if (inputStream.read(scanSection.getData(), 0, scanSection.getData().length)
                                    != scanSection.getData().length) {
                                return null;
                            }

                            // A Length of -1 makes writeJpeg skip the two Length bytes for this
                            // section, which has no Length field in the stream.
                            scanSection.setLength(-1);
                            scanSection.setSize(available);
                            sections.add(scanSection);
                            return sections;
                        }

                        int lengthHigh = inputStream.read();
                        int lengthLow = inputStream.read();
                        // After a prefix, position is the index of the marker byte, so the stored
                        // offset is the 0xFF before it and dataStart skips the marker and the
                        // Length. Example: the first segment has offset 2; with Length 16 its
                        // payload is 14 bytes at 6..19, and position becomes 20 for the next
                        // prefix.
                        int dataStart = position + 3;
                        if (lengthHigh != -1 && lengthLow != -1) {
                            int length = lengthHigh << 8 | lengthLow;
                            // Length counts its own two bytes, so values below 2 are rejected, and
                            // Length 2 gives an empty payload.
                            if (length < 2) {
                                return null;
                            }
                            JpegSection section;
                            if (marker == 225) {
                                section = new JpegSection();
                                section.setMarker(marker);
                                section.setLength(length);
                                --position;
                                section.setOffset(position);
                                length -= 2;
                                section.setSize(length);
                                section.setData(new byte[length]);
                                if (inputStream.read(section.getData(), 0, section.getData().length)
                                        != section.getData().length) {
                                    return null;
                                }

                                position = dataStart + section.getData().length;
                                // In normal mode every segment is kept. In XMP-only mode, a
                                // marker-225 segment without an XMP header is dropped and scanning
                                // continues.
                                if (!isXmpSection) {
                                    sections.add(section);
                                } else if (XmpParser.hasXmpHeader(section.getData())) {
                                    ArrayList<JpegSection> xmpSections = new ArrayList<>();
                                    xmpSections.add(section);
                                    return xmpSections;
                                }
                            } else {
                                section = new JpegSection();
                                section.setMarker(marker);
                                section.setLength(length);
                                --position;
                                section.setOffset(position);
                                length -= 2;
                                section.setData(new byte[length]);
                                section.setSize(length);
                                if (inputStream.read(section.getData(), 0, section.getData().length)
                                        != section.getData().length) {
                                    return null;
                                }

                                position = dataStart + section.getData().length;
                                if (!isXmpSection) {
                                    sections.add(section);
                                }
                            }
                        } else {
                            // Reaching the end of the stream inside the Length field aborts with
                            // null.
                            return null;
                        }
                    }

                    // Reached when the stream ends before a scan marker; in XMP-only mode the list
                    // is then empty.
                    return sections;
                }
            }

            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
