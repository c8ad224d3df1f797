/*
 * Holds a native handle made from an instance pointer and passes it with every native call that
 * registers or cancels a frame-commit callback. The handle is released in finalize.
 */
package com.branevan.runtime.gen;

public class AnimationFrame {

    private long nativePtr;

    public AnimationFrame() {
    }

    public AnimationFrame(long instancePtr) {
        nativePtr = nativeCreate(instancePtr);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Setting the handle back to 0 after destroy keeps a second finalize from releasing it
            // twice. The no-arg constructor leaves it at 0, so nothing is destroyed.
            if (nativePtr != 0) {
                nativeDestroy(nativePtr);
                nativePtr = 0;
            }
        } finally {
            super.finalize();
        }
    }


    // 清除指定ID的回调
    public void cancelAnimationFrame(long rafId) {
        nativecancelAnimationFrame(nativePtr, rafId);
    }


    private native long nativeCreate(long instancePtr);

    private native void nativeDestroy(long nativePtr);

    private native long nativerequestAnimationFrame(long nativePtr, RAFCallback callback);

    private native long nativerequestFrameCommitCallback(long nativePtr, RFCCallback callback);

    private native void nativecancelAnimationFrame(long nativePtr, long rafId);

    public long requestFrameCommitCallback(RFCCallback callback){
        return(nativerequestFrameCommitCallback(nativePtr,callback));
    }
}
