// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) engine callback: a type, two
// values and a message.
package com.ss.android.vesdk;

public interface VECommonCallback {
    void onCallback(int type, int ext, float f, String msg);
}
