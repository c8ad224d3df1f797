// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) display settings: how the
// preview fits its canvas, and the canvas size, kept as built.
package com.ss.android.vesdk;

public class VEDisplaySettings {
    public enum VEDisplayFitMode {
        SCALE_MODE_CENTER_CROP
    }

    private VEDisplayFitMode fitMode = VEDisplayFitMode.SCALE_MODE_CENTER_CROP;
    private VESize canvasSize;

    public VEDisplayFitMode getFitMode() {
        return fitMode;
    }

    public VESize getCanvasSize() {
        return canvasSize;
    }

    public static class Builder {
        private final VEDisplaySettings settings = new VEDisplaySettings();

        public Builder() {
        }

        public Builder(VEDisplaySettings from) {
            if (from != null) {
                settings.fitMode = from.fitMode;
                settings.canvasSize = from.canvasSize;
            }
        }

        public Builder setFitMode(VEDisplayFitMode mode) {
            settings.fitMode = mode;
            return this;
        }

        public Builder setCanvasSize(VESize size) {
            settings.canvasSize = size;
            return this;
        }

        public VEDisplaySettings build() {
            return settings;
        }
    }
}
