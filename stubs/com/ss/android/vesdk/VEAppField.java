// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) app fields: the values the
// host hands the engine, kept as set.
package com.ss.android.vesdk;

public class VEAppField {
    public VEABSetType abSetType;
    public String userId;
    public String deviceId;
    public String version;
}
