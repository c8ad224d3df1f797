// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) preview settings: render
// size, what a recording contains, and the engine switches the app sets, kept as built.
package com.ss.android.vesdk;

public class VEPreviewSettings {
    public enum VERecordContentType {
        RecordOriginContent,
        RecordEffectContent,
        RecordFullContent
    }

    private VESize renderSize;
    private VERecordContentType recordContentType = VERecordContentType.RecordEffectContent;

    public VESize getRenderSize() {
        return renderSize;
    }

    public VERecordContentType getRecordContentType() {
        return recordContentType;
    }

    public static class Builder {
        private final VEPreviewSettings settings = new VEPreviewSettings();

        public Builder setRenderSize(VESize size) {
            settings.renderSize = size;
            return this;
        }

        public Builder setRecordContentType(VERecordContentType type) {
            settings.recordContentType = type;
            return this;
        }

        public Builder enableRenderLayer(boolean enable) {
            return this;
        }

        public Builder enableModelHotUpdate(boolean enable) {
            return this;
        }

        public Builder setAsyncDetection(boolean enable) {
            return this;
        }

        public Builder disableEffectInternalSetting(boolean disable) {
            return this;
        }

        public Builder enableRecordEffectContentHighSpeed(boolean enable) {
            return this;
        }

        public Builder setNewEffectAlgorithmAsync(boolean enable) {
            return this;
        }

        public Builder enableFollowShotIndependentThread(boolean enable) {
            return this;
        }

        public Builder enableAudioDecodeTimeOpt(boolean enable) {
            return this;
        }

        public Builder optFirstFrame(boolean enable) {
            return this;
        }

        public Builder setVideoDecodeUseSetMultiTrackStatus(boolean enable) {
            return this;
        }

        public Builder enableRecordMattingOpt(boolean enable) {
            return this;
        }

        public Builder enablePlayAVSyncOpt(boolean enable) {
            return this;
        }

        public VEPreviewSettings build() {
            return settings;
        }
    }
}
