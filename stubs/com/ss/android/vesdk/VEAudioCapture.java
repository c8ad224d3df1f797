// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) microphone capture; the
// device is not driven here, so no sample ever arrives. It keeps its listeners and the format it
// would capture in (44.1 kHz, 16-bit, stereo).
package com.ss.android.vesdk;

import com.ss.android.vesdk.audio.VEAudioCaptureListener;
import java.util.concurrent.CopyOnWriteArrayList;

public class VEAudioCapture {
    private final CopyOnWriteArrayList<VEAudioCaptureListener> listeners = new CopyOnWriteArrayList<>();
    private VEAudioCaptureSettings settings;

    public int init(VEAudioCaptureSettings settings) {
        this.settings = settings;
        return 0;
    }

    public boolean addCaptureListener(VEAudioCaptureListener listener) {
        return listener != null && listeners.addIfAbsent(listener);
    }

    public boolean removeCaptureListener(VEAudioCaptureListener listener) {
        return listeners.remove(listener);
    }

    public int start() {
        return 0;
    }

    public int stop() {
        return 0;
    }

    public void release() {
        listeners.clear();
    }

    public int getSampleRate() {
        return 44100;
    }

    public int getChannelCount() {
        return 2;
    }

    public int getBitsPerSample() {
        return 16;
    }

    public int getMaxBufferSize() {
        return 4096;
    }
}
