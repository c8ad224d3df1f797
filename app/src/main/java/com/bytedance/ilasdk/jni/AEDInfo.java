/*
 * Java handle for a native AEDInfo record holding four float fields (music, sing, speech,
 * total_time). Each field is read and written through ILASDKJianyingJNI calls that take the stored
 * native pointer. An ownership flag decides whether delete frees the native record, and finalize
 * and an explicit delete share that path.
 */
package com.bytedance.ilasdk.jni;

public class AEDInfo {
    /**
     * Native address; 0 means there is no native object, either because none was set or because
     * delete already released it.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Tolerates null and returns 0 for a null wrapper.
     */
    protected static long getCPtr(AEDInfo obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void swigSetCMemOwn(boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Frees the native record only when this wrapper owns it. It then zeroes the pointer, so a
     * second delete, or finalize after an explicit delete, does nothing. After this, the accessors
     * pass pointer 0.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ILASDKJianyingJNI.delete_AEDInfo(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void setMusic(float value) {
        ILASDKJianyingJNI.AEDInfo_music_set(this.swigCPtr, this, value);
    }

    public float getMusic() {
        return ILASDKJianyingJNI.AEDInfo_music_get(this.swigCPtr, this);
    }

    public void setSing(float value) {
        ILASDKJianyingJNI.AEDInfo_sing_set(this.swigCPtr, this, value);
    }

    public float getSing() {
        return ILASDKJianyingJNI.AEDInfo_sing_get(this.swigCPtr, this);
    }

    public void setSpeech(float value) {
        ILASDKJianyingJNI.AEDInfo_speech_set(this.swigCPtr, this, value);
    }

    public float getSpeech() {
        return ILASDKJianyingJNI.AEDInfo_speech_get(this.swigCPtr, this);
    }

    public void setTotal_time(float value) {
        ILASDKJianyingJNI.AEDInfo_total_time_set(this.swigCPtr, this, value);
    }

    public float getTotal_time() {
        return ILASDKJianyingJNI.AEDInfo_total_time_get(this.swigCPtr, this);
    }

    /**
     * Allocates a new native record and takes ownership, so delete frees it.
     */
    public AEDInfo() {
        this(ILASDKJianyingJNI.new_AEDInfo(), true);
    }

    /**
     * Wraps an existing pointer; with cMemoryOwn false, delete leaves the native record alone.
     */
    protected AEDInfo(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }
}
