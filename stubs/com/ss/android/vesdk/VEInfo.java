// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) info codes that its
// callbacks carry. The values are the stand-in's own (the SDK's are not in the tree); no engine
// sends them here.
package com.ss.android.vesdk;

public class VEInfo {
    public static final int TE_RECORD_INFO_ENGINE_INIT = 1010;
    public static final int TE_INFO_FIRST_FRAME_AFTER_SURFACE_CHANGED = 1011;
    public static final int TE_RECORD_INFO_RECORDING_TIMESTAMP = 1012;
    public static final int TE_INFO_RECORD_AUDIO_CAPTURE_INIT = 1013;
}
