/*
 * Carries what one processing task needs: the source image with its size, stride, pixel format and
 * orientation, an asset id and timestamp, and video-frame markers. It can also carry face and
 * similarity feature arrays with their index maps. Instances are assembled through the nested
 * Builder, whose build() copies each field reference into a new TaskParams. Arrays, maps and
 * SparseArrays are shared rather than duplicated, so changing one after build also changes the
 * task. Fields are public and are also exposed through plain getters, and anything not set on the
 * builder keeps its Java default of null, 0 or false.
 */
package cn.lorriren.cv.domain.people.entity;

import android.util.SparseArray;

import java.util.List;
import java.util.Map;

public class TaskParams {
    public String assetId;
    public int imageWidth;
    public int imageHeight;
    public int pixelFormat;
    public long timestamp;
    public byte[] blendBuffer;
    public byte[] srcImage;
    public int orientation;
    public int imageStride;
    public float[][] oldFeatures;
    public float[][] newFeatures;
    public SparseArray<Long> featureIndexMap;
    public boolean isVideoFrame;
    public int videoFrame;
    /**
     * Defaults to false through the builder; VideoFrameInfo.convert never sets it.
     */
    public boolean isLast;
    public Map<Integer, List<Integer>> oldCluster;
    /**
     * Maps an int key to an asset id String, alongside the raw byte rows held in similarFeatures.
     */
    public SparseArray<String> similarFeatureIndexMap;
    public byte[][] similarFeatures;

    public boolean isVideoFrame() {
        return isVideoFrame;
    }

    public boolean isLast() {
        return isLast;
    }

    public SparseArray<Long> getFeatureIndexMap() {
        return featureIndexMap;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageStride() {
        return imageStride;
    }

    public float[][] getNewFeatures() {
        return newFeatures;
    }

    public float[][] getOldFeatures() {
        return oldFeatures;
    }

    public int getOrientation() {
        return orientation;
    }

    public byte[] getBlendBuffer() {
        return blendBuffer;
    }

    public byte[] getSrcImage() {
        return srcImage;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getVideoFrame() {
        return videoFrame;
    }

    public Map<Integer, List<Integer>> getOldCluster() {
        return oldCluster;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAssetId() {
        return assetId;
    }

    public byte[][] getSimilarFeatures() {
        return similarFeatures;
    }

    public SparseArray<String> getSimilarFeatureIndexMap() {
        return similarFeatureIndexMap;
    }

    /**
     * Fluent builder: each setter stores one value and returns this, so calls chain in any order
     * and a later call for the same field overwrites an earlier one. Nothing is validated, so a
     * width, height or stride of 0 passes through unchanged.
     */
    public static class Builder {
        byte[] srcImage;
        byte[] blendBuffer;

        int imageWidth;
        int imageHeight;
        int imageStride;
        int pixelFormat;
        int orientation;
        long timestamp;
        String assetId;

        byte[][] similarFeatures;
        SparseArray<String> similarFeatureIndexMap;

        float[][] oldFeatures;
        float[][] newFeatures;
        Map<Integer, List<Integer>> oldCluster;

        SparseArray<Long> featureIndexMap;
        float threshold;
        boolean isVideoFrame;
        /**
         * Defaults to 0 here, while Face uses -1 for still images. The builder does not tie this
         * value to isVideoFrame.
         */
        int videoFrame;
        boolean isLast;

        public Builder() {
        }

        public Builder blendBuffer(byte[] data) {
            this.blendBuffer = data;
            return this;
        }

        public Builder srcImage(byte[] data) {
            this.srcImage = data;
            return this;
        }

        public Builder width(int width) {
            this.imageWidth = width;
            return this;
        }

        public Builder height(int height) {
            this.imageHeight = height;
            return this;
        }

        public Builder imageStride(int stride) {
            this.imageStride = stride;
            return this;
        }

        /**
         * The format code is stored as given; VideoFrameInfo passes 0.
         */
        public Builder format(int format) {
            this.pixelFormat = format;
            return this;
        }

        public Builder orient(int orient) {
            this.orientation = orient;
            return this;
        }

        public Builder oldFeatures(float[][] features) {
            this.oldFeatures = features;
            return this;
        }

        public Builder newFeatures(float[][] features) {
            this.newFeatures = features;
            return this;
        }

        public Builder oldCluster(Map<Integer, List<Integer>> cluster) {
            this.oldCluster = cluster;
            return this;
        }

        public Builder featureIndexMap(SparseArray<Long> map) {
            this.featureIndexMap = map;
            return this;
        }

        public Builder isVideoFrame(boolean isVideoFrame) {
            this.isVideoFrame = isVideoFrame;
            return this;
        }

        public Builder videoFrame(int videoFrame) {
            this.videoFrame = videoFrame;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder assetId(String assetId) {
            this.assetId = assetId;
            return this;
        }

        public Builder isLast(boolean isLast) {
            this.isLast = isLast;
            return this;
        }

        public Builder similarFeatureIndexMap(SparseArray<String> features) {
            this.similarFeatureIndexMap = features;
            return this;
        }

        public Builder similarFeatures(byte[][] features) {
            this.similarFeatures = features;
            return this;
        }

        /**
         * Makes a new TaskParams on each call, so one builder can produce several tasks. All of
         * them share the array, map and SparseArray references the builder holds.
         */
        public TaskParams build() {
            TaskParams params = new TaskParams();
            params.srcImage = srcImage;
            params.blendBuffer = blendBuffer;
            params.imageWidth = imageWidth;
            params.imageHeight = imageHeight;
            params.imageStride = imageStride;
            params.pixelFormat = pixelFormat;
            params.orientation = orientation;
            params.oldFeatures = oldFeatures;
            params.newFeatures = newFeatures;
            params.oldCluster = oldCluster;
            params.featureIndexMap = featureIndexMap;
            params.isVideoFrame = isVideoFrame;
            params.videoFrame = videoFrame;
            params.timestamp = timestamp;
            params.assetId = assetId;
            params.isLast = isLast;
            params.similarFeatureIndexMap = similarFeatureIndexMap;
            params.similarFeatures = similarFeatures;
            return params;
        }
    }

    /**
     * Prints only timestamp and assetId, leaving image buffers and feature arrays out of the text.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TaskParams{");
        sb.append("timestamp=").append(timestamp);
        sb.append(", assetId='").append(assetId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
