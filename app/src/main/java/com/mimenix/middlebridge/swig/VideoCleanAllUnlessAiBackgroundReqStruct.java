/*
 * Wraps a native request struct under the DraftReqStruct Java base and decides when its native
 * memory is freed. An owning instance registers a CustomCleanupWrapper that holds the same
 * pointer. Both delete() and the registered cleaner free the struct only through that wrapper's
 * run(), so the native delete happens at most once. getCPtr reads the wrapper's copy of the
 * pointer, so a freed object reports 0. Guarded methods first offer the call to PatchProxy.a and
 * return early when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoCleanAllUnlessAiBackgroundReqStruct extends DraftReqStruct {
  /**
   * When non-null, guarded methods pass their arguments and an integer id to PatchProxy.a. A
   * result whose a is true means the normal path is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to the derived struct. It is cleared by delete(), so a second delete() goes straight
   * to super.delete().
   */
  private transient long swigCPtr;
  /**
   * This class's ownership flag, kept apart from the base class's. delete() frees only while it is
   * true.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for a non-owning instance. Otherwise its pointer is the one getCPtr reports.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramBoolean, this, changeQuickRedirect1, false, 288178);
      if (patchProxyResult.a)
        return; 
    } 
    // Copying the flag into the wrapper means that false makes a later run() drop the pointer
    // without deleting it. The base class gets the same setting.
    this.swigCMemOwnDerived = paramBoolean;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = paramBoolean; 
    super.swigSetCMemOwn(paramBoolean);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 288183);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }

  // Frees the native object at most once, either from delete() or from the registered cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Zeroed by run(), so a second run from delete() or from the cleaner is a no-op.
     */
    public transient long swigCPtr;
    
    /**
     * Cleared before deleteInner is called. If it is false from the start, run() only forgets the
     * pointer.
     */
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
      if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288177).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          VideoCleanAllUnlessAiBackgroundReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
      if (changeQuickRedirect1 != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect1, false, 288176).a)
        return; 
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }

  public VideoCleanAllUnlessAiBackgroundReqStruct() {
    this(VideoCleanAllUnlessAiBackgroundModuleJNI.new_VideoCleanAllUnlessAiBackgroundReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288184).a);
  }

  public static long getCPtr(VideoCleanAllUnlessAiBackgroundReqStruct paramVideoCleanAllUnlessAiBackgroundReqStruct) {
    long l;
    // Null yields 0. With a wrapper, its pointer wins: an owning instance built with pointer p
    // returns p until delete() runs the wrapper, then 0. Without a wrapper, the swigCPtr field is
    // returned.
    if (paramVideoCleanAllUnlessAiBackgroundReqStruct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = paramVideoCleanAllUnlessAiBackgroundReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramVideoCleanAllUnlessAiBackgroundReqStruct.swigCPtr;
      } 
    } 
    return l;
  }

  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(paramLong, null, changeQuickRedirect1, true, 288182).a)
      return; 
    VideoCleanAllUnlessAiBackgroundModuleJNI.delete_VideoCleanAllUnlessAiBackgroundReqStruct(paramLong);
  }

  public VideoCleanAllUnlessAiBackgroundReqStruct(long paramLong) {
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(paramLong, this, changeQuickRedirect1, false, 288181).a);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 288180).a)
      return; 
    // The wrapper frees the struct and zeroes its copy before this pointer is cleared. Only then
    // does super.delete() handle the base part.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null)
          this.cleanupWrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }

  public VideoCleanAllUnlessAiBackgroundReqStruct(long paramLong, boolean paramBoolean) {
    // The base class gets the pointer returned by the upcast call, while swigCPtr keeps the
    // original. Both receive the same ownership flag.
    super(VideoCleanAllUnlessAiBackgroundModuleJNI.VideoCleanAllUnlessAiBackgroundReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect1, false, 288179).a)
      return; 
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    // Only an owning instance gets a wrapper. Being a static nested class, the wrapper holds the
    // pointer and flag but no reference to this object.
    if (paramBoolean) {
      this.cleanupWrap = new CustomCleanupWrapper(paramLong, paramBoolean);
      VideoCleanAllUnlessAiBackgroundModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
}
