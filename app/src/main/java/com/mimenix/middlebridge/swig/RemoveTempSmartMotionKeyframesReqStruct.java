/*
 * Wraps a native request struct in a Java object that either owns the native memory or only
 * borrows it. The constructor gives the base class a pointer converted by the native upcast and
 * keeps the original pointer itself. When it owns the memory, it registers a CustomCleanupWrapper
 * so the struct is freed once this object becomes unreachable. delete() and the cleaner share that
 * wrapper, so whichever runs first frees the struct and the other finds a zero pointer. Each
 * method first offers the call to PatchProxy when changeQuickRedirect is set, and skips its own
 * body if the returned result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTempSmartMotionKeyframesReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * The base class receives the upcast pointer while swigCPtr keeps the pointer as passed. With
   * swigCMemOwn false, no cleaner is registered and cleanupWrap stays null, so this object never
   * frees that struct.
   */
  public RemoveTempSmartMotionKeyframesReqStruct(long swigCPtr, boolean swigCMemOwn) {
    super(RemoveTempSmartMotionKeyframesModuleJNI.RemoveTempSmartMotionKeyframesReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    ChangeQuickRedirect changeQuickRedirect = RemoveTempSmartMotionKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 244694).a) {
      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      if (swigCMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
        RemoveTempSmartMotionKeyframesModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244695).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Static so it holds only the pointer and flag, not the outer object. A runnable that referenced
   * the outer object would keep it reachable, and the cleaner would not fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 244691).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244692).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            // Ownership is cleared before the native delete and the pointer is zeroed after it, so
            // any later run, from delete() or the cleaner, does nothing.
            this.swigCMemOwn = false;
            RemoveTempSmartMotionKeyframesReqStruct.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  /**
   * Prefers the wrapper's pointer when a wrapper exists. For an owned struct at pointer P this
   * returns P, and 0 once the wrapper has run; a null argument gives 0.
   */
  public static long getCPtr(RemoveTempSmartMotionKeyframesReqStruct removeTempSmartMotionKeyframesReqStruct) {
    if (removeTempSmartMotionKeyframesReqStruct == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = removeTempSmartMotionKeyframesReqStruct.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeTempSmartMotionKeyframesReqStruct.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 244693).a) {
      this.swigCMemOwn = swigCMemOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = swigCMemOwn;
      }
      super.swigSetCMemOwn(swigCMemOwn);
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTempSmartMotionKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244697).a) {
      RemoveTempSmartMotionKeyframesModuleJNI.delete_RemoveTempSmartMotionKeyframesReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTempSmartMotionKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244699);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a fresh native struct and takes ownership of it. The PatchProxy call afterwards runs
   * after construction, and its result is ignored.
   */
  public RemoveTempSmartMotionKeyframesReqStruct() {
    this(RemoveTempSmartMotionKeyframesModuleJNI.new_RemoveTempSmartMotionKeyframesReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTempSmartMotionKeyframesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 244700);
    }
  }
}
