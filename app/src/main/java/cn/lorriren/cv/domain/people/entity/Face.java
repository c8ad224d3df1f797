/*
 * Holds one detected face: its fractional Region within an asset, a FaceFeature vector, yaw, pitch
 * and roll, attribute scores and a cluster id. Static factories cover four cases: loading with a
 * known id, new detections that draw a random id, image or cloud results that set videoFrame to
 * -1, and a light form with only an id and a cluster. getDisplayRegion and getScaleRegion turn the
 * stored fractions into an enlarged crop around the face. The crop is square in pixels and its
 * scale is clamped so it stays inside the frame.
 */
package cn.lorriren.cv.domain.people.entity;

import cn.lorriren.domain.people.entity.Region;
import cn.lorriren.utils.LogUtils;

import java.util.Random;

public class Face {
    public Region region;
    public FaceFeature faceFeature;
    public long faceId;
    public String assetId;
    public float yaw;
    public float pitch;
    public float roll;
    public FaceAttrInfo attrInfo;
    public int clusterId;
    /**
     * -1 marks a face taken from a still image rather than a video frame; the image and cloud
     * factories pass it explicitly.
     */
    public int videoFrame = -1;

    private Face() {
    }

    /**
     * Keeps the given faceId; clusterId stays 0 because it is not a parameter.
     */
    public static Face fromDb(long faceId, String assetId, FaceFeature faceFeature, Region region, int videoFrame, float yaw, float pitch, float roll, FaceAttrInfo attrInfo) {
        Face face = new Face();
        face.faceId = faceId;
        face.assetId = assetId;
        face.faceFeature = faceFeature;
        face.region = region;
        face.videoFrame = videoFrame;
        face.yaw = yaw;
        face.pitch = pitch;
        face.roll = roll;
        face.attrInfo = attrInfo;
        return face;
    }

    public static Face create(String assetId, FaceFeature feature, Region region, int videoFrame, float yaw, float pitch, float roll, FaceAttrInfo attrInfo) {
        Face face = new Face();
        // A new face gets a random long passed through Math.abs, drawn per call rather than from a
        // counter, so ids carry no order.
        face.faceId = Math.abs(new Random().nextLong());
        face.assetId = assetId;
        face.faceFeature = feature;
        face.region = region;
        face.videoFrame = videoFrame;
        face.yaw = yaw;
        face.pitch = pitch;
        face.roll = roll;
        face.attrInfo = attrInfo;
        return face;
    }

    public static Face createByImage(String assetId, FaceFeature feature, Region region, float yaw, float pitch, float roll, FaceAttrInfo attrInfo) {
        return create(assetId, feature, region, -1, yaw, pitch, roll, attrInfo);
    }

    public static Face createByVideo(String assetId, FaceFeature feature, Region region, int videoFrame, float yaw, float pitch, float roll, FaceAttrInfo attrInfo) {
        return create(assetId, feature, region, videoFrame, yaw, pitch, roll, attrInfo);
    }

    public Region getDisplayRegion(int w, int h, int orient) {
        if (null == region) {
            return new Region();
        }
        return getScaleRegion(w, h, orient, this.region, 2.0f);
    }

    /**
     * Cloud results carry no pose, so yaw, pitch and roll are set to 0.
     */
    public static Face createByCloud(String assetId, FaceFeature feature, Region region, FaceAttrInfo attrInfo) {
        return create(assetId, feature, region, -1, 0, 0, 0, attrInfo);
    }

    /**
     * Fills only faceId and clusterId. Region, feature and assetId stay null, so getDisplayRegion
     * returns an empty Region for such a face.
     */
    public static Face create(long faceId, int clusterId) {
        Face face = new Face();
        face.faceId = faceId;
        face.clusterId = clusterId;
        return face;
    }

    /**
     * Converts the fractional region to pixels, takes its centre and half its longer side, then
     * grows that half-size by scale. The scale is capped so the crop reaches no further than the
     * nearest edge. Example: a 100x100 frame and a region of 0.4..0.6 on both axes give centre
     * 50,50, half-size 10 and margin 50, so the cap is 5 and scale 2 yields 0.3..0.7. A centre at
     * x 15 would cap the scale at 1.5. A zero width or height returns an all-zero Region.
     */
    public static Region getScaleRegion(int w, int h, int orient, Region region, float scale) {
        Region out = new Region();
        if (w == 0 || h == 0) {
            return out;
        }
        // Orientation 6 or 8 swaps width and height before the fractions are applied.
        if (orient == 6 || orient == 8) {
            int tmp = w;
            w = h;
            h = tmp;
        }
        int left = (int) (region.left * w);
        int right = (int) (region.right * w);
        int top = (int) (region.top * h);
        int bottom = (int) (region.bottom * h);
        int x0 = (left + right) / 2;
        int y0 = (top + bottom) / 2;
        int boundSize = Math.max((right - left) / 2, (bottom - top) / 2);
        float minMargin = Math.min(Math.min(x0, w - x0), Math.min(y0, h - y0));
        float maxScale = minMargin / (float) boundSize;
        if (scale > maxScale) scale = maxScale;
        out.left = (x0 - boundSize * scale) / w;
        out.right = (x0 + boundSize * scale) / w;
        out.top = (y0 - boundSize * scale) / h;
        out.bottom = (y0 + boundSize * scale) / h;
        LogUtils.debug("Face", "getScaleRegion.result:" + out + ".orig:" + region);
        return out;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Face{");
        sb.append("faceId=").append(faceId);
        sb.append(", assetId='").append(assetId).append('\'');
        sb.append(", region=").append(region);
        sb.append(", clusterId=").append(clusterId);
        sb.append('}');
        return sb.toString();
    }
}
