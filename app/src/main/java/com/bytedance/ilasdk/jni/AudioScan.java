/*
 * Drives audio scanning on a native scanner that ScanBase also sees through an upcast pointer.
 * Queries take a vector of asset id strings and return owned native containers. DoAudioAlgorithm
 * starts work on a vector of audio assets and reports through a progress delegate and a finish
 * delegate. The object keeps two pointers, its own and the base one, each with its own ownership
 * flag. delete releases its own first, then the base.
 */
package com.bytedance.ilasdk.jni;

public class AudioScan
  extends ScanBase
{
  /**
   * Ownership flag for this class's own pointer, kept apart from the flag ScanBase holds for the
   * upcast pointer.
   */
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;
  
  protected AudioScan(long cPtr, boolean cMemoryOwn)
  {
    // The base receives the pointer after a native upcast call, so ScanBase's methods get the form
    // they expect.
    super(ILASDKJianyingJNI.AudioScan_SWIGSmartPtrUpcast(cPtr), true);
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AudioScan scan)
  {
    if (scan == null) {
      return 0L;
    }
    return scan.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Releases this class's pointer, then always calls super.delete, so the base pointer is released
   * too, even when this one was already zero.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwnDerived)
      {
        this.swigCMemOwnDerived = false;
        ILASDKJianyingJNI.delete_AudioScan(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  /**
   * Sets both flags together so both pointers share one owner.
   */
  protected void swigSetCMemOwn(boolean cMemoryOwn)
  {
    this.swigCMemOwnDerived = cMemoryOwn;
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  public AudioAssetVector QueryAsset(StringVector assetIds)
  {
    // The returned vector owns its native memory and frees it when deleted.
    return new AudioAssetVector(ILASDKJianyingJNI.AudioScan_QueryAsset(this.swigCPtr, this, StringVector.getCPtr(assetIds), assetIds), true);
  }
  
  public StringVector QueryNoScanAssets(StringVector assetIds)
  {
    return new StringVector(ILASDKJianyingJNI.AudioScan_QueryNoScanAssets(this.swigCPtr, this, StringVector.getCPtr(assetIds), assetIds), true);
  }
  
  public StringAudioScanResultVectorMap QueryScanResult(StringVector assetIds)
  {
    return new StringAudioScanResultVectorMap(ILASDKJianyingJNI.AudioScan_QueryScanResult(this.swigCPtr, this, StringVector.getCPtr(assetIds), assetIds), true);
  }
  
  public void DoAudioAlgorithm(AudioAssetVector assets, AudioScanProgressDelegate progressDelegate, AudioScanFinishDelegate finishDelegate)
  {
    // Shortest form: no priority, flags or scene are passed to the native entry.
    ILASDKJianyingJNI.AudioScan_DoAudioAlgorithm__SWIG_4(this.swigCPtr, this, AudioAssetVector.getCPtr(assets), assets, AudioScanProgressDelegate.getCPtr(progressDelegate), progressDelegate, AudioScanFinishDelegate.getCPtr(finishDelegate), finishDelegate);
  }
  
  public void DoAudioAlgorithm(AudioAssetVector assets, AudioScanProgressDelegate progressDelegate, AudioScanFinishDelegate finishDelegate, ScanPriority priority, boolean flag1, boolean flag2, AlgorithmScene scene)
  {
    // Fullest form. Priority and scene cross as their int values, and a null enum throws
    // NullPointerException before the native call.
    ILASDKJianyingJNI.AudioScan_DoAudioAlgorithm__SWIG_0(this.swigCPtr, this, AudioAssetVector.getCPtr(assets), assets, AudioScanProgressDelegate.getCPtr(progressDelegate), progressDelegate, AudioScanFinishDelegate.getCPtr(finishDelegate), finishDelegate, priority.swigValue(), flag1, flag2, scene.swigValue());
  }
  
  public void DoAudioAlgorithm(AudioAssetVector assets, AudioScanProgressDelegate progressDelegate, AudioScanFinishDelegate finishDelegate, ScanPriority priority, boolean flag)
  {
    ILASDKJianyingJNI.AudioScan_DoAudioAlgorithm__SWIG_2(this.swigCPtr, this, AudioAssetVector.getCPtr(assets), assets, AudioScanProgressDelegate.getCPtr(progressDelegate), progressDelegate, AudioScanFinishDelegate.getCPtr(finishDelegate), finishDelegate, priority.swigValue(), flag);
  }
  
  public void DoAudioAlgorithm(AudioAssetVector assets, AudioScanProgressDelegate progressDelegate, AudioScanFinishDelegate finishDelegate, ScanPriority priority, boolean flag1, boolean flag2)
  {
    ILASDKJianyingJNI.AudioScan_DoAudioAlgorithm__SWIG_1(this.swigCPtr, this, AudioAssetVector.getCPtr(assets), assets, AudioScanProgressDelegate.getCPtr(progressDelegate), progressDelegate, AudioScanFinishDelegate.getCPtr(finishDelegate), finishDelegate, priority.swigValue(), flag1, flag2);
  }
  
  public void DoAudioAlgorithm(AudioAssetVector assets, AudioScanProgressDelegate progressDelegate, AudioScanFinishDelegate finishDelegate, ScanPriority priority)
  {
    ILASDKJianyingJNI.AudioScan_DoAudioAlgorithm__SWIG_3(this.swigCPtr, this, AudioAssetVector.getCPtr(assets), assets, AudioScanProgressDelegate.getCPtr(progressDelegate), progressDelegate, AudioScanFinishDelegate.getCPtr(finishDelegate), finishDelegate, priority.swigValue());
  }
}
