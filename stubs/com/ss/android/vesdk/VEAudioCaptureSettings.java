// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) audio capture settings, kept
// as built.
package com.ss.android.vesdk;

public class VEAudioCaptureSettings {
    private int audioDataStore;

    public int getAudioDataStore() {
        return audioDataStore;
    }

    public static class Builder {
        private final VEAudioCaptureSettings settings = new VEAudioCaptureSettings();

        public Builder setAudioDataStore(int store) {
            settings.audioDataStore = store;
            return this;
        }

        public VEAudioCaptureSettings build() {
            return settings;
        }
    }
}
