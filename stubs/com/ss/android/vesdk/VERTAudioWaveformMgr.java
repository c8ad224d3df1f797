// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) real-time audio waveform
// manager; the engine is native code no registry serves, so it samples nothing.
package com.ss.android.vesdk;

public class VERTAudioWaveformMgr {
}
