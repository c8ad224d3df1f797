/*
 * Holds a native response object and frees it either on delete() or when the Java handle is
 * collected. The two-argument constructor stores the pointer and the ownership flag and, if the
 * handle is owned, hands a CustomCleanupWrapper to the module's registerCleaner. The no-argument
 * constructor first allocates a fresh native object and claims it. The cleanup wrapper keeps its
 * own copy of the pointer and flag and clears them when it frees, so an explicit free and a
 * collector-driven free never both reach deleteCPointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLyraLinkageRefactorEnableRespStruct extends RespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;


  public GetLyraLinkageRefactorEnableRespStruct(long cPtr, boolean futureUse) {
    super(GetLyraLinkageRefactorEnableModuleJNI.GetLyraLinkageRefactorEnableRespStruct_SWIGSmartPtrUpcast(cPtr), futureUse);
    // If the patch check reports the call handled, the fields stay at their defaults: zero
    // pointer, not owned, no cleaner.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217375).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = futureUse;
    if (futureUse) {
      GetLyraLinkageRefactorEnableModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, futureUse));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217377).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  public static void deleteCPointer(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217379).a) {
      return;
    }
    GetLyraLinkageRefactorEnableModuleJNI.delete_GetLyraLinkageRefactorEnableRespStruct(cPtr);
  }

  /**
   * Static so it holds no reference to the outer handle; otherwise the registered cleaner would
   * keep that handle reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean futureUse) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 217372).a) {
        return;
      }
      swigCMemOwn = futureUse;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217373).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // The flag is cleared before freeing so a second run() cannot free the same pointer
          // again.
          swigCMemOwn = false;
          GetLyraLinkageRefactorEnableRespStruct.deleteCPointer(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  public GetLyraLinkageRefactorEnableRespStruct() {
    this(GetLyraLinkageRefactorEnableModuleJNI.new_GetLyraLinkageRefactorEnableRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217381).a) {
      return;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;

}
