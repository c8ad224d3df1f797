// Stand-in for the video-editing engine's (com.ss.android.ttve) waveform sampling flags.
package com.ss.android.ttve.model;

public class VEWaveformVisualizer {
    public static final int SampleMax = 1;
    public static final int MultiChannelMean = 2;
}
