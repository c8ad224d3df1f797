/*
 * Holds a native callback handle and a request sequence id, and forwards a request's success or
 * failure to native code with both values. destroy releases the handle once, whether it is called
 * directly or from finalize.
 */
package com.branevan.embedding.net;

public class NetworkCallback {
    private long mPtr;
    private long mSeqid;

    @Override
    protected void finalize() throws Throwable {
        destroy();
        super.finalize();
    }

    private native void nativeOnNetworkSucceeded(long seqid, long ptr, byte[] data);
    private native void nativeDestroyNetworkCallback(long ptr);
    private native void nativeOnNetworkFailed(long seqid, long ptr, String msg);

    /**
     * Zeroing mPtr after the release makes any second call do nothing, including the one from
     * finalize.
     */
    public void destroy() {
        if (mPtr != 0) {
            nativeDestroyNetworkCallback(mPtr);
            mPtr = 0;
        }
    }

    public void onSucceeded(byte[] data) {
        // A null payload is dropped, so nothing reaches native code for it.
        if (data == null) {
            return;
        }
        nativeOnNetworkSucceeded(mSeqid,mPtr, data);
    }
    public void onFailed(String msg) {
        nativeOnNetworkFailed(mSeqid,mPtr, msg);
    }


    public NetworkCallback(long ptr, long seqid) {
        mPtr = ptr;
        mSeqid = seqid;
    }
}
