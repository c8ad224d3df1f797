package cn.lorriren.cv.domain.people.entity;

/**
 * A decoded photo as a CV image.
 */
public class BitmapInfo extends ImageInfo implements Convert2TaskParams {

    /**
     * Stores the byte array as given, not a copy.
     */
    public static BitmapInfo createBitmapInfo(byte[] image, int width, int height, int stride, int orient, long timestamp, String assetId) {
        BitmapInfo info = new BitmapInfo();
        info.bytes = image;
        info.width = width;
        info.height = height;
        info.stride = stride;
        info.orient = orient;
        info.timestamp = timestamp;
        info.assetId = assetId;
        return info;
    }

    @Override
    public TaskParams convert() {
        // The same pixel format 0 as a video frame (guess: both come out of the same byte layout).
        return new TaskParams.Builder()
                .srcImage(this.bytes)
                .format(0)
                .imageStride(this.stride)
                .width(this.width)
                .height(this.height)
                .orient(this.orient)
                .isVideoFrame(false)
                .timestamp(this.timestamp)
                .assetId(this.assetId)
                .build();
    }
}
