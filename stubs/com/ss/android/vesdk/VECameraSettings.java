// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) camera settings: which camera
// opens, how, and at what preview size, kept as built. No camera is driven by them here.
package com.ss.android.vesdk;

public class VECameraSettings {
    public enum CAMERA_TYPE {
        TYPE1
    }

    public enum CAMERA_FACING_ID {
        FACING_BACK,
        FACING_FRONT,
        FACING_WIDE_ANGLE
    }

    public enum CAMERA_FLASH_MODE {
        CAMERA_FLASH_OFF,
        CAMERA_FLASH_ON
    }

    public enum CAMERA_OUTPUT_MODE {
        SURFACE
    }

    public enum CAMERA_MODE_TYPE {
        IMAGE_MODE
    }

    private CAMERA_TYPE cameraType;
    private boolean useNewCameraTypeStrategy;
    private CAMERA_FACING_ID cameraFacing = CAMERA_FACING_ID.FACING_FRONT;
    private int previewWidth;
    private int previewHeight;
    private boolean useMaxWidthTakePicture;
    private CAMERA_OUTPUT_MODE outputMode;
    private int maxWidth;
    private CAMERA_MODE_TYPE cameraModeType;
    private float zoomLimitFactor;
    private boolean previewIndependent;
    private int retryCnt;

    public CAMERA_FACING_ID getCameraFacing() {
        return cameraFacing;
    }

    public static class Builder {
        private final VECameraSettings settings = new VECameraSettings();

        public Builder() {
        }

        public Builder(VECameraSettings from) {
            if (from != null) {
                settings.cameraType = from.cameraType;
                settings.useNewCameraTypeStrategy = from.useNewCameraTypeStrategy;
                settings.cameraFacing = from.cameraFacing;
                settings.previewWidth = from.previewWidth;
                settings.previewHeight = from.previewHeight;
                settings.useMaxWidthTakePicture = from.useMaxWidthTakePicture;
                settings.outputMode = from.outputMode;
                settings.maxWidth = from.maxWidth;
                settings.cameraModeType = from.cameraModeType;
                settings.zoomLimitFactor = from.zoomLimitFactor;
                settings.previewIndependent = from.previewIndependent;
                settings.retryCnt = from.retryCnt;
            }
        }

        public Builder setCameraType(CAMERA_TYPE type) {
            settings.cameraType = type;
            return this;
        }

        public Builder setIsUseNewCameraTypeStrategy(boolean use) {
            settings.useNewCameraTypeStrategy = use;
            return this;
        }

        public Builder setCameraFacing(CAMERA_FACING_ID facing) {
            settings.cameraFacing = facing;
            return this;
        }

        public Builder setPreviewSize(int width, int height) {
            settings.previewWidth = width;
            settings.previewHeight = height;
            return this;
        }

        public Builder setUseMaxWidthTakePicture(boolean use) {
            settings.useMaxWidthTakePicture = use;
            return this;
        }

        public Builder setOutPutMode(CAMERA_OUTPUT_MODE mode) {
            settings.outputMode = mode;
            return this;
        }

        public Builder setMaxWidth(int width) {
            settings.maxWidth = width;
            return this;
        }

        public Builder setCameraModeType(CAMERA_MODE_TYPE type) {
            settings.cameraModeType = type;
            return this;
        }

        public Builder setCameraZoomLimitFactor(float factor) {
            settings.zoomLimitFactor = factor;
            return this;
        }

        public Builder enableCameraPreviewIndependent(boolean enable) {
            settings.previewIndependent = enable;
            return this;
        }

        public Builder setRetryCnt(int count) {
            settings.retryCnt = count;
            return this;
        }

        public VECameraSettings build() {
            return settings;
        }
    }
}
