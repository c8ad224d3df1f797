/*
 * Callback object for audio waveform work. A Java subclass can override onAudioWave, which
 * receives max_index, max_item, the FloatVector of values and cost_time, and onCancelCheck, which
 * answers with a boolean; the base versions forward to the native delegate. The constructor
 * creates the native delegate and then connects this Java object to it. swigReleaseOwnership and
 * swigTakeOwnership move ownership between the Java side and the native side.
 */
package com.bytedance.ilasdk.jni;

public class AudioWaveDelegate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AudioWaveDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioWaveDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AudioWaveDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onAudioWave(int max_index, int max_item, FloatVector result, long cost_time) {
    ILASDKJianyingJNI.AudioWaveDelegate_onAudioWave(swigCPtr, this, max_index, max_item, FloatVector.getCPtr(result), result, cost_time);
  }

  public boolean onCancelCheck() {
    return ILASDKJianyingJNI.AudioWaveDelegate_onCancelCheck(swigCPtr, this);
  }

  public AudioWaveDelegate() {
    this(ILASDKJianyingJNI.new_AudioWaveDelegate(), true);
    // This must run after this(...) has stored swigCPtr, because the connect call passes that
    // address along with this object.
    ILASDKJianyingJNI.AudioWaveDelegate_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side are updated, so delete and finalize stop freeing the
    // native delegate.
    ILASDKJianyingJNI.AudioWaveDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // Reverses swigReleaseOwnership: delete and finalize free the native delegate again, and the
    // native side is told of the change.
    ILASDKJianyingJNI.AudioWaveDelegate_change_ownership(this, swigCPtr, true);
  }

  /**
   * Ownership is dropped before delete, so the native delegate is not freed from Java; delete then
   * only zeroes the address.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
