/*
 * Describes one decoded video frame as image bytes plus a frame number, and converts it into
 * TaskParams for processing.
 */
package cn.lorriren.cv.domain.people.entity;

public class VideoFrameInfo extends ImageInfo implements Convert2TaskParams {
    public int videoFrame;

    /**
     * Fills the inherited image fields and the frame index; the byte array is kept by reference,
     * not copied.
     */
    public static VideoFrameInfo create(byte[] image, int width, int height, int stride, int orient, int frame, long timestamp, String assetId) {
        VideoFrameInfo info = new VideoFrameInfo();
        info.bytes = image;
        info.width = width;
        info.height = height;
        info.stride = stride;
        info.orient = orient;
        info.videoFrame = frame;
        info.timestamp = timestamp;
        info.assetId = assetId;
        return info;
    }

    @Override
    public TaskParams convert() {
        // Marks the task as a video frame with pixel format 0. The blend buffer, feature arrays
        // and index maps stay null, and isLast stays false.
        return new TaskParams.Builder()
                .srcImage(this.bytes)
                .format(0)
                .imageStride(this.stride)
                .width(this.width)
                .height(this.height)
                .orient(this.orient)
                .isVideoFrame(true)
                .videoFrame(this.videoFrame)
                .timestamp(this.timestamp)
                .assetId(this.assetId)
                .build();
    }

}
