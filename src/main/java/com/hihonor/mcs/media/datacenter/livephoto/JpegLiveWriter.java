package com.hihonor.mcs.media.datacenter.livephoto;

import android.util.Log;
import android.util.Pair;

import com.adobe.xmp.XMPMeta;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * JPEG Live Photo 写入器。
 */
class JpegLiveWriter {
    private List<JpegSection> sections;

    private JpegLiveReader reader;

    private OutputStream outputStream;

    private InputStream inputStream;

    /**
     * Set by updateXmp to the change in the XMP section's Length when it is replaced, or to the
     * new section's Length plus its two marker bytes when it is inserted. It stays 0 until then.
     */
    private int sectionOffset;

    public int getSectionOffset() {
        return sectionOffset;
    }

    /**
     * JpegLiveWriter 构造函数
     *
     * 读取图片文件中的 sections
     *
     * @param input 输入文件流
     * @param output 输出文件
     * @throws IOException 当读取文件过程中发生异常时抛出
     */
    public JpegLiveWriter(InputStream input, File output) throws IOException {
        if (input == null || output == null) {
            throw new NullPointerException("fileName is empty");
        }
        inputStream = input;
        // The output file is opened here, before anything is written to it.
        outputStream = new PolarisFileOutputStreamWrapper(output);
        // false keeps every section up to and including the scan data, not only the XMP section.
        try {
            reader = new JpegLiveReader(inputStream, false);
            sections = reader.getSections();
        } catch (IOException e) {
            Utils.closeQuietly(outputStream);
            throw e;
        }
    }

    /**
     * 读取 Xmp 属性值
     *
     * @return XMPMeta 和 XmpInfo
     */
    public Pair<XMPMeta, XmpInfo> readXmp() {
        return reader.getXmpPair();
    }

    /**
     * 读取 MpfInfo 值
     *
     * @return MpfInfo
     */
    public MpfInfo readMpfInfo() {
        return reader.getMpfInfo();
    }

    /**
     * 析构函数，关闭打开的文件流
     *
     * @throws Throwable 当关闭文件过程中发生异常时抛出
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // This is a fallback only; callers still need to call closeStreams themselves.
        closeStreams();
    }

    /**
     * 写入 sections 到输出文件中
     *
     * <p>按照 sections 的顺序，依次写入到文件内
     *
     * @return 返回 true 成功， false 表示写入失败
     */
    public boolean writeSections() {
        return JpegUtils.writeJpeg(outputStream, sections);
    }

    /**
     * 关闭打开的文件流
     */
    public void closeStreams() {
        Utils.closeQuietly(inputStream);
        Utils.closeQuietly(outputStream);
    }

    /**
     * 将 MpfInfo 属性写入当前 sections
     *
     * @param info MpfInfo 属性内容
     * @return 返回 true 成功， false 表示失败
     */
    public boolean updateMpfInfo(MpfInfo info) {
        if (info == null) {
            return false;
        }
        return JpegUtils.insertMpfSection(sections, info) != null;
    }

    /**
     * 将一个流中内容写入到输出文件
     *
     * @param input 输入文件流
     * @throws IOException 当读取文件过程中发生异常时抛出
     */
    public boolean writeStream(InputStream input) throws IOException {
        // This appends after whatever is already in the output, so it belongs after writeSections.
        // A null input gives false rather than an exception.
        if (input == null) {
            return false;
        }
        if (outputStream == null) {
            return false;
        }
        // Copies 32 KB at a time until end of stream; the input is not closed here.
        byte[] buf = new byte[32 * 1024];
        int len;
        while ((len = input.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
        }
        return true;
    }

    /**
     * 更新 xmp 属性到当前 sections
     *
     * <p> - 每次更新成功后，需要保存当前 Xmp Section 的偏移量
     *
     * @param xmp XMP 属性值
     */
    public boolean updateXmp(XMPMeta xmp) {
        if (xmp == null) {
            return false;
        }
        Pair<List<JpegSection>, Integer> pair = JpegUtils.insertXmpSection(sections, xmp);
        List<JpegSection> sections = pair.first;
        Log.i("MDC_JpegLiveWriter", "updateSectionXmp result: " + (sections != null));
        // The local list shadows the field. The field and sectionOffset change only when insertion
        // gave a list.
        if (sections == null) {
            return false;
        }
        // 更新成功后，需要保存当前 Xmp Section 的偏移量
        this.sections = sections;
        sectionOffset = pair.second;
        return true;
    }
}
