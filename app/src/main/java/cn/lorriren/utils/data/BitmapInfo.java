package cn.lorriren.utils.data;

/**
 * A decoded bitmap's pixel bytes with its size and row stride. A failed decode leaves the
 * defaults: no buffer and zero sizes.
 */
public class BitmapInfo {
    public byte[] buffer;
    public int width;
    public int height;
    public int stride;

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }
}
