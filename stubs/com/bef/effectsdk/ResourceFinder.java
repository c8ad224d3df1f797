// Stand-in for the effect SDK's resource finder (com.bef.effectsdk), which no registry serves: the hook an
// effect engine asks for a native finder of model files.
package com.bef.effectsdk;

public interface ResourceFinder {
    long createNativeResourceFinder(long effectHandle);

    void release(long effectHandle);
}
