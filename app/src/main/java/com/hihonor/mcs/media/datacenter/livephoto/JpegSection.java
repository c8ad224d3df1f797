/*
 * Holds one parsed or generated JPEG segment: its marker, the Length field, payload bytes, payload
 * size and the segment's byte offset. JpegUtils.writeJpeg emits 0xFF, the marker, the two Length
 * bytes only when Length is positive, and then the first size bytes of data, so size rather than
 * data.length decides how much payload is written.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

/**
 * section 数据类。
 */
class JpegSection {
    // 对应字段 "Length" 的值
    private int length;

    // section 的 marker
    private int marker;

    // 对应字段的二进制内容
    public byte[] data;

    // 对应字段在整个文件中的偏移位置
    private int offset;

    // 对应字段中值的实际大小（Length - 2）
    private int size;

    public final int getLength() {
        return this.length;
    }

    public final int getMarker() {
        return this.marker;
    }

    public int getSize() {
        return this.size;
    }

    public final byte[] getData() {
        return this.data != null ? this.data : null;
    }

    public final void setLength(int length) {
        this.length = length;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    public final void setMarker(int marker) {
        this.marker = marker;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
