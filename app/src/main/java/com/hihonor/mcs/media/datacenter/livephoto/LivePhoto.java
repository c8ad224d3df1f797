package com.hihonor.mcs.media.datacenter.livephoto;

import java.io.InputStream;

/**
 * Live Photo 数据类。
 */
public class LivePhoto {
    /**
     * Plain holder for a live photo's parts. Offsets and sizes are in bytes and are only stored,
     * never checked against the streams.
     */
    private long presentationOffset;

    private long videoOffset;

    private long presentationSize;

    /**
     * The streams are kept as given; this class never closes them.
     */
    private InputStream videoStream;

    private InputStream imageStream;

    /**
     * Defaults to 1000 ms when setDurationMs is never called.
     */
    private long durationMs = 1000L;

    private int mode;

    /**
     * 获取 Live Photo 中的图片流
     *
     * @return 返回 InputStream 对象
     */
    public InputStream getImageStream() {
        return imageStream;
    }

    /**
     * 获取 Live Photo 中的视频流
     *
     * @return 返回 InputStream 对象
     */
    public InputStream getVideoStream() {
        return videoStream;
    }

    /**
     * 获取 Live Photo 中的视频在流中的偏移值
     *
     * @return 偏移值，单位为 byte
     */
    public long getVideoOffset() {
        return videoOffset;
    }

    /**
     * 获取 Live Photo 的时长
     *
     * @return 时长
     */
    public long getDurationMs() {
        return durationMs;
    }

    /**
     * 获取 Live Photo 的模式
     *
     * @return 模式
     */
    public int getMode() {
        return mode;
    }

    /**
     * 设置 Live Photo 的模式
     *
     * @param mode 模式
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 设置 Live Photo 的时长
     *
     * @param durationMs 时长
     */
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    /**
     * 设置 Live Photo 中的图片在流中的偏移值
     *
     * @param presentationOffset 偏移值，单位为 byte
     */
    public void setPresentationOffset(long presentationOffset) {
        this.presentationOffset = presentationOffset;
    }

    /**
     * 设置 Live Photo 中的图片流的大小
     *
     * @param presentationSize 大小，单位为 byte
     */
    public void setPresentationSize(long presentationSize) {
        this.presentationSize = presentationSize;
    }

    /**
     * 设置 Live Photo 中的视频流在流中的偏移值
     *
     * @param videoOffset 偏移值，单位为 byte
     */
    public void setVideoOffset(long videoOffset) {
        this.videoOffset = videoOffset;
    }

    /**
     * 设置 Live Photo 的视频流
     *
     * @param videoStream 视频流
     */
    public void setVideoStream(InputStream videoStream) {
        this.videoStream = videoStream;
    }

    /**
     * 设置 Live Photo 的图片流
     *
     * @param imageStream 图片流
     */
    public void setImageStream(InputStream imageStream) {
        this.imageStream = imageStream;
    }
}
