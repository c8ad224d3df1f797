// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) audio signal-to-noise
// detector, native code no registry serves: it takes samples and answers no channel values.
package com.ss.android.vesdk;

public class VEAudioSnrDetect {
    public int init(String modelPath, int channelCount, int bufferSize, int mode, int sampleRate) {
        return 0;
    }

    public int inputSample(byte[] samples, int sampleCount) {
        return 0;
    }

    public double[] detectSnr() {
        return new double[0];
    }

    public void release() {
    }
}
