/*
 * Java handle for a native request struct holding two audio paths, an output directory, a time
 * range, subtitle fragment infos and a minimum clip duration. Each field is read or written
 * through an OnlyExportNeedRecognitionFragmentsModuleJNI call that is given the stored native
 * pointer. The constructor records the pointer and, for an owning handle, builds a
 * CustomCleanupWrapper and passes it to registerCleaner. delete() and that wrapper share the
 * pointer and the ownership flag, and each of them clears these as it frees. Every method first
 * checks changeQuickRedirect: when it is set and PatchProxy.a reports the call handled, the normal
 * body is skipped or the proxy's result is returned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnlyExportNeedRecognitionFragmentsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer to the derived native object, kept apart from the upcast pointer the superclass holds;
   * every field accessor below uses it, and delete() sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only when the constructor received cMemoryOwn true; getCPtr reads the pointer from
   * here in preference to swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public OnlyExportNeedRecognitionFragmentsReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer after the native upcast conversion, while this class keeps
    // the unconverted cPtr for its own accessors.
    super(OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    // The body runs when no redirect is installed or PatchProxy.a returns a result whose a flag is
    // false; otherwise the fields keep their defaults of 0, false and null.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237736).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // A non-owning handle gets no wrapper, so nothing in this class frees its native object.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        // The wrapper is a static nested class with its own copies of the pointer and flag, so it
        // keeps no reference back to this handle.
        OnlyExportNeedRecognitionFragmentsModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        this.cleanupWrap = null;
      }
    } 
  }
  
  /**
   * Frees the native struct for an owning handle; both delete() and the registered cleaner reach
   * the free through run().
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwnDerived;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237734).a) {
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      // A zero pointer means cleanup already happened, so after delete() has called run() a later
      // call by the cleaner does nothing.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237735).a) && this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          // The flag is cleared before the native free, so a second pass through this branch
          // cannot call deleteInner on the same pointer.
          this.swigCMemOwnDerived = false;
          long cPtr = this.swigCPtr;
          OnlyExportNeedRecognitionFragmentsReqStruct.deleteInner(cPtr);
        } 
        // Zeroed even when the wrapper does not own the memory, so getCPtr then reports 0 for this
        // handle.
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Returns 0 for null; otherwise the wrapper's pointer when a wrapper exists, else swigCPtr.
   * After an owning handle is deleted the wrapper's pointer is 0, so callers see 0 instead of a
   * freed address.
   */
  public static long getCPtr(OnlyExportNeedRecognitionFragmentsReqStruct struct) {
    long cPtr;
    if (struct == null) {
      cPtr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        cPtr = customCleanupWrapper.swigCPtr;
      } else {
        cPtr = struct.swigCPtr;
      } 
    } 
    return cPtr;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237749).a)
      return;
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    }  
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237744);
      if (result.a)
        return result.h;
    }
    return getCPtr(this);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 237746).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null)
        customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
    } 
  }
  
  /**
   * Static so the wrapper can free by raw pointer without holding the handle.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237741).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.delete_OnlyExportNeedRecognitionFragmentsReqStruct(cPtr); 
  }
  
  public OnlyExportNeedRecognitionFragmentsReqStruct(long cPtr) {
    // A handle made from a bare pointer takes ownership, so it will free that native object.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 237739).a) {}
  }
  
  public OnlyExportNeedRecognitionFragmentsReqStruct() {
    // Allocates a fresh native struct and owns it, so delete() or the cleaner frees it.
    this(OnlyExportNeedRecognitionFragmentsModuleJNI.new_OnlyExportNeedRecognitionFragmentsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237752).a) {}
  }
  
  public void setOrigin_audio_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 237747).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_path_set(this.swigCPtr, this, value); 
  }
  
  public String getOrigin_audio_path() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237738);
      if (result.a)
        return (String)result.b;
    }
    return OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_path_get(this.swigCPtr, this);
  }
  
  public void setOut_audio_dir(String value) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 237743).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_out_audio_dir_set(this.swigCPtr, this, value); 
  }
  
  public String getOut_audio_dir() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237737);
      if (result.a)
        return (String)result.b;
    }
    return OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_out_audio_dir_get(this.swigCPtr, this);
  }
  
  public void setOrigin_audio_time_range(TimeRangeParam timeRange) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(timeRange, this, changeQuickRedirect, false, 237751).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_time_range_set(this.swigCPtr, this, TimeRangeParam.getCPtr(timeRange), timeRange); 
  }
  
  public TimeRangeParam getOrigin_audio_time_range() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237753);
      if (result.a)
        return (TimeRangeParam)result.b;
    }
    long cPtr = OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_time_range_get(this.swigCPtr, this);
    // A zero pointer becomes null; otherwise the result is built with ownership false, so dropping
    // or deleting it does not free the range held inside this struct.
    return (cPtr == 0L) ? null : new TimeRangeParam(cPtr, false);
  }
  
  public void setSubtitle_fragment_infos(VectorOfSubtitleFragmentInfoParam fragmentInfos) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(fragmentInfos, this, changeQuickRedirect, false, 237748).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_subtitle_fragment_infos_set(this.swigCPtr, this, VectorOfSubtitleFragmentInfoParam.pointerOf(fragmentInfos), fragmentInfos); 
  }
  
  public VectorOfSubtitleFragmentInfoParam getSubtitle_fragment_infos() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237740);
      if (result.a)
        return (VectorOfSubtitleFragmentInfoParam)result.b;
    }
    long cPtr = OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_subtitle_fragment_infos_get(this.swigCPtr, this);
    // Same rule as the time range getter: 0 gives null, and any other pointer gives a non-owning
    // vector wrapper.
    return (cPtr == 0L) ? null : new VectorOfSubtitleFragmentInfoParam(cPtr, false);
  }
  
  public void setPcm_audio_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 237754).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_pcm_audio_path_set(this.swigCPtr, this, value); 
  }
  
  public String getPcm_audio_path() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237745);
      if (result.a)
        return (String)result.b;
    }
    return OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_pcm_audio_path_get(this.swigCPtr, this);
  }
  
  public void setMin_clip_duration(int value) {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 237742).a)
      OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_min_clip_duration_set(this.swigCPtr, this, value); 
  }
  
  public int getMin_clip_duration() {
    ChangeQuickRedirect changeQuickRedirect = OnlyExportNeedRecognitionFragmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237750);
      if (result.a)
        return result.g;
    }
    return OnlyExportNeedRecognitionFragmentsModuleJNI.OnlyExportNeedRecognitionFragmentsReqStruct_min_clip_duration_get(this.swigCPtr, this);
  }
}
