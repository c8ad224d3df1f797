package com.hihonor.mcs.media.datacenter.livephoto;

import android.util.Pair;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.options.SerializeOptions;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JPEG 帮助类。
 */
class JpegUtils {
    /**
     * 获取插入 xmp 的位置
     *
     * - markers 只重其中的 APP0 和 APP1 构成
     * - 插入 xmp 的位置为：
     *   - 最后一个 APP1 之后
     *   - 没有 APP1，则为最后一个 APP0 之后
     *
     * @param sections JPEG 的 section 数据
     */
    private static int findXmpInsertPosition(List<JpegSection> sections) {
        // Gives the index after the last APP1, else after the last APP0, else 0.
        int position = lastIndexOfMarker(sections, 225);
        if (position == -1) {
            position = lastIndexOfMarker(sections, 224);
        }
        ++position;
        return position;
    }

    private static int findMpfInsertPosition(List<JpegSection> sections) {
        // Gives the index after the last APP2, then APP1, then APP0, else 0.
        int position = lastIndexOfMarker(sections, 226);
        if (position == -1) {
            position = lastIndexOfMarker(sections, 225);
        }
        if (position == -1) {
            position = lastIndexOfMarker(sections, 224);
        }
        ++position;
        return position;
    }

    /**
     * 从 sections 中搜索出 Xmp 属性
     *
     * @param sections JPEG 的 section 数据
     */
    public static final Pair<XMPMeta, XmpInfo> findXmp(List<JpegSection> sections) {
        if (sections == null) {
            return null;
        }
        for (JpegSection section : sections) {
            Pair<XMPMeta, XmpInfo> result = XmpParser.parseJpegSection(section);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private static int lastIndexOfMarker(List<JpegSection> sections, int marker) {
        // 倒序遍历 sections，如果没有，则返回 -1
        for (int i = sections.size() - 1; i >= 0; --i) {
            JpegSection section = sections.get(i);
            if (section.getMarker() == marker) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 将 MpfInfo 信息，保存到 sections 中
     *
     * <p> - 如果 sections 中已经存在 mpf 段，则更新对应段的数据
     * <p> - 如果 sections 中没有存在 mpf 段，则插入新的段，其中，插入的位置，遵守以下规则：
     *       - 最后一个 APP2 位置
     *       - 没有 APP2，则为最后一个 APP1 的位置
     *       - 没有 APP1，则为最后一个 APP0 的位置
     *
     * @param sections JPEG 的 section 数据
     * @param mpfInfo MPF 信息
     * @return 返回更新后的 sections
     */
    public static List<JpegSection> insertMpfSection(List<JpegSection> sections, MpfInfo mpfInfo) {
        // Fewer than two sections, or empty MPF bytes, give null.
        if (sections == null || sections.size() <= 1) {
            return null;
        }
        if (mpfInfo == null) {
            return null;
        }
        byte[] bytes = mpfInfo.getBytes();
        if (bytes == null || bytes.length <= 0) {
            return null;
        }

        JpegSection mpfSection = new JpegSection();
        mpfSection.setMarker(226);
        mpfSection.setLength(bytes.length + 2);
        mpfSection.setData(bytes);
        mpfSection.setSize(bytes.length);

        int size = sections.size();
        // Only the first APP2 recognised as MPF is replaced, in place in the given list, which is
        // then returned. Otherwise a new list with the section inserted is returned.
        for (int i = 0; i < size; ++i) {
            if (sections.get(i).getMarker() == 226 &&
                    MpfParser.isMpf(sections.get(i).getData())) {
                sections.set(i, mpfSection);
                break;
            }
            // Insertion happens only after the last index has been checked without a match.
            if (i != size - 1) {
                continue;
            }
            // 找到插入的位置，插入到这个位置上
            ArrayList<JpegSection> out = new ArrayList<>();
            int ix = findMpfInsertPosition(sections);
            out.addAll(sections.subList(0, ix));
            out.add(mpfSection);
            out.addAll(sections.subList(ix, sections.size()));
            return out;
        }
        return sections;
    }

    /**
     * 将 Xmp 属性保存到 sections 中
     *
     * - 如果 sections 中已经存在 xmp 段，则更新对应段的数据
     * - 如果 sections 中没有存在 xmp 段，则插入新的段，其中，插入的位置，遵守以下规则：
     * - 最后一个 APP1 位置
     * - 没有 APP1，则为最后一个 APP0 的位置
     *
     * @param sections  JPEG 的 section 数据
     * @param xmpMeta XMP 属性
     */
    public static Pair<List<JpegSection>, Integer> insertXmpSection(List<JpegSection> sections, XMPMeta xmpMeta) {
        // At least two sections are needed. Failure is reported as a null list with 0.
        if (sections == null || sections.size() <= 1) {
            return new Pair<>(null, 0);
        }

        try {
            // 将 XMP 属性序列化为字节数据
            byte[] xmpBody = XMPMetaFactory.serializeToBuffer(
                    xmpMeta,
                    new SerializeOptions()
                            .a(true)
                            .b(true)
            );
            if (xmpBody == null) {
                return new Pair<>(null, 0);
            }

            // This is the byte length of the namespace prefix below, including its terminating
            // NUL.
            int xmpKeepSize = 29;
            // 增加固定前缀
            int len = xmpBody.length + xmpKeepSize;
            byte[] buff = new byte[len];
            System.arraycopy("http://ns.adobe.com/xap/1.0/\0".getBytes(StandardCharsets.UTF_8), 0, buff, 0,
                    xmpKeepSize);
            System.arraycopy(xmpBody, 0, buff, xmpKeepSize, xmpBody.length);

            // 构造 xmp section
            JpegSection xmpSection = new JpegSection();
            xmpSection.setMarker(225);
            // Length adds the two length bytes to the payload. For example, a 1000-byte body gives
            // a 1029-byte payload and a Length of 1031.
            xmpSection.setLength(buff.length + 2);
            xmpSection.setData(buff);
            xmpSection.setSize(buff.length);

            // 如果已经找到 XMP 段，则替换
            int xmpSize = sections.size();
            for (int i = 0; i < xmpSize; ++i) {
                // Only the first XMP APP1 is replaced, in the given list. The returned value is
                // the new Length minus the old one.
                if (sections.get(i).getMarker() == 225 &&
                        XmpParser.hasXmpHeader(sections.get(i).getData())) {
                    int oldSize = sections.get(i).getLength();
                    sections.set(i, xmpSection);
                    return new Pair<>(sections, xmpSection.getLength() - oldSize);
                }
            }
            // 没有找到对应段，则新建插入
            List<JpegSection> out = new ArrayList<>();
            int ix = findXmpInsertPosition(sections);
            out.addAll(sections.subList(0, ix));
            out.add(xmpSection);
            out.addAll(sections.subList(ix, sections.size()));
            // On insertion, the returned value is the new section's full Length plus its two
            // marker bytes.
            return new Pair<>(out, xmpSection.getLength() + 2);
        } catch (XMPException e) {
            return new Pair<>(null, 0);
        }
    }

    /**
     * 调整 MPF 偏移值
     *
     * - 在 mpf 中记录的偏移值上增加 addOffset
     * - 偏移值为 mpf 中的 "offset"
     *
     * @param info mpf 属性
     * @param addOffset 要增加的偏移大小
     */
    public static void adjustMpfOffset(MpfInfo info, int addOffset) {
        // A zero shift or missing bytes leave the MPF unchanged.
        if (info == null || addOffset == 0) {
            return;
        }
        byte[] mpfBin = info.getBytes();
        if (mpfBin == null || mpfBin.length == 0) {
            return;
        }
        ByteBuffer buffer;
        try {
            buffer = ByteBuffer.wrap(mpfBin);
            ((Buffer) buffer).position(4);

            boolean isMotorolaOrder = false;
            byte[] header4Bin = new byte[4];
            buffer.get(header4Bin, 0, 4);
            // The byte order comes from the TIFF header.
            if (Arrays.equals(header4Bin, Constants.LITTLE_ENDIAN_TIFF_HEADER)) {
                isMotorolaOrder = false;
                buffer.order(ByteOrder.LITTLE_ENDIAN);
            } else if (Arrays.equals(header4Bin, Constants.BIG_ENDIAN_TIFF_HEADER)) {
                isMotorolaOrder = true;
                buffer.order(ByteOrder.BIG_ENDIAN);
            }

            byte[] fitsi = new byte[4];
            buffer.get(fitsi, 0, 4);
            // The 2-byte entry count is read right after the 4-byte IFD offset. For example, IFD
            // offset 8 with 3 entries gives 8 + 2 + 36 + 4 + 4 = 54.
            int fitsiOffset = NumberExt.bytesToInt(fitsi, isMotorolaOrder) + 2 + buffer.getShort() * 12 + 4 + 4;

            // Adding 4 turns the header-relative offset into an array index: 54 becomes 58, where
            // the 4-byte value to shift is read.
            int offsetIndex = fitsiOffset + 4;
            ((Buffer) buffer).position(offsetIndex);

            byte[] bin = new byte[4];
            buffer.get(bin, 0, 4);
            int offset = NumberExt.bytesToInt(bin, isMotorolaOrder);
            offset += addOffset;

            // Written back in the buffer's byte order at the same index.
            byte[] bin2 = NumberExt.intToBytes(offset, buffer.order());
            ((Buffer) buffer).position(offsetIndex);
            buffer.put(bin2);

            // Any exception before this point skips the call, so info is given no new bytes.
            info.setBytes(buffer.array());
        } catch (Exception ignore) {
            // ignore
        }
    }

    /**
     * 写入 jpeg 到文件流中
     *
     * @param out 文件输出流
     * @param sections sections 数据
     * @return 返回 true 成功， false 表示失败
     */
    public static boolean writeJpeg(OutputStream out, List<JpegSection> sections) {
        if (out == null || sections == null) {
            return false;
        }
        try {
            // SOI is written here, so sections must not contain it.
            out.write(255);
            out.write(216);

            for (JpegSection section : sections) {
                out.write(255);
                // write(int) emits only the low 8 bits of the marker.
                out.write(section.getMarker());
                int length = section.getLength();
                // Sections with a Length of 0 or less, such as the scan section, get no length
                // bytes.
                if (length > 0) {
                    out.write(length >> 8);
                    out.write(length & 0xff);
                }
                // Writes size bytes, not data.length. A size larger than data makes the write
                // throw, which returns false.
                out.write(section.data, 0, section.getSize());
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
