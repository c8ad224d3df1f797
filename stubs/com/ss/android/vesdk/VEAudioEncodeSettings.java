// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) audio encode settings, built
// with the engine's defaults.
package com.ss.android.vesdk;

public class VEAudioEncodeSettings {
    public static class Builder {
        public VEAudioEncodeSettings Build() {
            return new VEAudioEncodeSettings();
        }
    }
}
