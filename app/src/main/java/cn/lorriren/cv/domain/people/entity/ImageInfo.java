package cn.lorriren.cv.domain.people.entity;

/**
 * An image handed to the CV steps: its pixel bytes, size, row stride, orientation, time stamp and
 * the asset it comes from. BitmapInfo (a photo) and VideoFrameInfo (a video frame) fill it.
 */
public class ImageInfo {
    public byte[] bytes;
    public int width;
    public int height;
    public int stride;
    public int orient;
    public long timestamp;
    public String assetId;
}
