/*
 * Rewrites a parsed JPEG as an ordinary still image. It drops motion-photo entries from the XMP,
 * rebuilds the XMP segment, shifts the MPF offset by the XMP size change, and writes the segments
 * to the cover file. Every step works on the sections list taken from the reader and on the
 * sectionOffset recorded by rebuildXmp, so rebuildXmp must run before applyMpfInfo.
 * writeToCoverFile writes whichever list is current.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.util.Pair;

import com.adobe.xmp.XMPMeta;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 普通 JPEG 文件生成器。
 */
class JpegNormalCreator {
    /**
     * Change in bytes caused by the last rebuildXmp. It stays 0 until then, and at 0 applyMpfInfo
     * leaves the MPF offset unchanged.
     */
    private int sectionOffset;

    private File coverFile;

    private final JpegLiveReader reader;

    private List<JpegSection> sections;

    /**
     * JpegNormalCreator 构造函数
     *
     * @param reader 当前图片对应的 JpegLiveReader 对象
     * @param file 输出文件
     */
    public JpegNormalCreator(JpegLiveReader reader, File file) {
        this.coverFile = Objects.requireNonNull(file, "coverFile is null");
        this.reader = reader;
        this.sections = reader.getSections();
    }

    /**
     * 将当前图片 sections 写入到当前图片文件中
     *
     * @return 返回 true 成功， false 表示失败
     */
    public boolean writeToCoverFile() {
        Objects.requireNonNull(coverFile, "coverFile is null");
        // Try-with-resources closes the stream, and an IOException while opening, writing or
        // closing yields false.
        try (FileOutputStream outputStream = new PolarisFileOutputStreamWrapper(coverFile)) {
            return JpegUtils.writeJpeg(outputStream, sections);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 将 MpfInfo 更新到当前 sections
     *
     * @return 返回 true 成功， false 表示失败
     */
    public boolean applyMpfInfo() {
        if (sections == null || sections.isEmpty()) {
            return false;
        }
        MpfInfo mpfInfo = reader.getMpfInfo();
        if (mpfInfo == null) {
            // A source without MPF data needs no update, so this counts as success.
            return true;
        }
        // Example: if rebuildXmp grew the XMP Length from 1000 to 1200, sectionOffset is 200 and
        // the MPF offset field rises by 200.
        JpegUtils.adjustMpfOffset(mpfInfo, sectionOffset);
        List<JpegSection> newSections = JpegUtils.insertMpfSection(sections, mpfInfo);
        if (newSections == null) {
            return false;
        }
        sections = newSections;
        return true;
    }

    /**
     * 更新当前 sections 中的 Xmp Section
     *
     * @return 返回 true 成功， false 表示失败
     */
    public boolean rebuildXmp() {
        if (sections == null || sections.isEmpty()) {
            return false;
        }
        Pair<XMPMeta, XmpInfo> pair = JpegUtils.findXmp(sections);
        XmpInfo xmpInfo = (pair == null) ? null : pair.second;
        XMPMeta metaAdobe = (pair == null) ? null : pair.first;
        if (xmpInfo == null || metaAdobe == null) {
            return false;
        }
        removeMotionPhotoItems(xmpInfo);
        XMPMeta xmpMeta = XmpGenerator.addDefaultMotionPhotoProperties(metaAdobe, xmpInfo);
        Pair<List<JpegSection>, Integer> pairSections = JpegUtils.insertXmpSection(sections, xmpMeta);
        // insertXmpSection always returns a Pair, so only its list needs checking.
        if (pairSections.first == null) {
            return false;
        }
        sections = pairSections.first;
        sectionOffset = pairSections.second;
        return true;
    }

    private void removeMotionPhotoItems(XmpInfo xmpInfo) {
        xmpInfo.setMotionPhoto(0);
        List<XmpInfo.ContainerItem> items = xmpInfo.getContainerItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        Iterator<XmpInfo.ContainerItem> iterator = items.iterator();

        while (iterator.hasNext()) {
            XmpInfo.ContainerItem item = iterator.next();
            // Only items whose semantic is exactly "MotionPhoto" are removed, and putting the
            // literal first also copes with a null semantic.
            if ("MotionPhoto".equals(item.getSemantic())) {
                iterator.remove();
            }
        }
        xmpInfo.setContainerItems(items);
    }

    /**
     * 缩小当前 sections 最后一个 section 的大小范围
     */
    public void shiftLastSection(int shift) {
        if (sections == null || sections.isEmpty()) {
            return;
        }
        int lastIndex = sections.size() - 1;
        JpegSection lastSection = sections.get(lastIndex);
        // Only the write size shrinks while data keeps its length, so writeJpeg emits fewer bytes.
        // For example, size 5000 with shift 1200 writes 3800 bytes.
        lastSection.setSize(lastSection.getSize() - shift);
        sections.set(lastIndex, lastSection);
    }
}
