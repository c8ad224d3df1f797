// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) video encode settings: the
// values a recorder would encode with, kept as built.
package com.ss.android.vesdk;

public class VEVideoEncodeSettings {
    public enum ENCODE_PROFILE {
        ENCODE_PROFILE_BASELINE,
        ENCODE_PROFILE_HIGH
    }

    public enum ENCODE_PRESET {
        ENCODE_LEVEL_ULTRAFAST
    }

    public enum ENCODE_BITRATE_MODE {
        ENCODE_BITRATE_CRF
    }

    private int usage;
    private boolean supportHwEnc;
    private int bps;
    private boolean recordingMp4;
    private int videoWidth;
    private int videoHeight;
    private ENCODE_PROFILE encodeProfile;
    private ENCODE_PRESET encodePreset;
    private ENCODE_BITRATE_MODE bitrateMode;
    private int swCrf;

    public int getBps() {
        return bps;
    }

    public ENCODE_PROFILE getEncodeProfile() {
        return encodeProfile;
    }

    public static class Builder {
        private final VEVideoEncodeSettings settings = new VEVideoEncodeSettings();

        public Builder(int usage) {
            settings.usage = usage;
        }

        public Builder setSupportHwEnc(boolean support) {
            settings.supportHwEnc = support;
            return this;
        }

        public Builder setBps(int bps) {
            settings.bps = bps;
            return this;
        }

        public Builder enableRecordingMp4(boolean enable) {
            settings.recordingMp4 = enable;
            return this;
        }

        public Builder setVideoRes(int width, int height) {
            settings.videoWidth = width;
            settings.videoHeight = height;
            return this;
        }

        public Builder setEncodeProfile(ENCODE_PROFILE profile) {
            settings.encodeProfile = profile;
            return this;
        }

        public Builder setEncodePreset(ENCODE_PRESET preset) {
            settings.encodePreset = preset;
            return this;
        }

        public Builder setVideoBitrateMode(ENCODE_BITRATE_MODE mode) {
            settings.bitrateMode = mode;
            return this;
        }

        public Builder setSWCRF(int crf) {
            settings.swCrf = crf;
            return this;
        }

        public VEVideoEncodeSettings build() {
            return settings;
        }
    }
}
