// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) recorder model control; the
// engine's models are native, so a hot update has nothing to reload.
package com.ss.android.vesdk;

public interface IVERecorderModelControl {
    void hotUpdate();
}
