// Stand-in for ByteDance's TTVideoEngine SDK (com.ss.ttvideoengine), a native video player no registry
// serves: told when the engine starts and stops buffering.
package com.ss.ttvideoengine;

public interface VideoBufferDetailListener {
    void onBufferStart(int reason, int afterFirstFrame, int action);
    void onBufferEnd(int code);
}
